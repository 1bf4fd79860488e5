package ru.jalsania.model.repository

import javax.inject.Singleton
import ru.jalsania.model.data.network.CosmeticRestApi

@Singleton
class CosmeticRepository(private val mCosmeticRestApi: CosmeticRestApi) {

    /**
     * Both calls unwrap the response, returning only its product list or pages.
     */
    suspend fun getCompilation() = mCosmeticRestApi.getCompilation().products

    suspend fun getMainBanners() = mCosmeticRestApi.getBanner().pages

}
