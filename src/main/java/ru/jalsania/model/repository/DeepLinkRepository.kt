/*
 * Turns slugs into ids through DeepLinkApi suspend calls, returning only the id field of each
 * response.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton
import ru.jalsania.model.data.network.DeepLinkApi

@Singleton
class DeepLinkRepository(private val mDeepLinkApi: DeepLinkApi) {

    suspend fun getDeepLinkBySlug(slug: String) = mDeepLinkApi.getDeepLinkBySlug(slug).id

    suspend fun getProductIdBySlugSuspend(slug: String) = mDeepLinkApi.getProductIdSuspend(slug).id

    /**
     * The slug string is passed unchanged to the manufacturer endpoint.
     */
    suspend fun getManufacturerIdBySlugSuspend(slug: String) =
        mDeepLinkApi.getManufacturerByIdSuspend(slug).id

}
