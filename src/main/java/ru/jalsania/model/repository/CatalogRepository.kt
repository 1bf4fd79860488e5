/*
 * Fetches the catalog children for an id through ProductRestApi, returning just the response's
 * catalogs list.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton

import ru.jalsania.model.data.network.ProductRestApi

@Singleton
class CatalogRepository(val restApi: ProductRestApi) {

    suspend fun getCatalogChildrenSuspend(id: Long) = restApi.getCatalogChildrenSuspend(id).catalogs

}
