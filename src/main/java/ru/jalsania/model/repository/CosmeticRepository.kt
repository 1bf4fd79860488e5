/*
 * Wraps CosmeticRestApi suspend calls and returns only the product list or the banner pages from
 * each response.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton
import ru.jalsania.model.data.network.CosmeticRestApi

@Singleton
class CosmeticRepository(val cosmeticRestApi: CosmeticRestApi) {

    suspend fun getCompilation() = cosmeticRestApi.getCompilation().products

    suspend fun getMainBanners() = cosmeticRestApi.getBanner().pages

}
