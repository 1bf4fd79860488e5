/*
 * Maps a ProductsIdsResponse to its ids, or to an empty list when they are null.
 */
package ru.jalsania.model.repository

import ru.jalsania.model.data.network.response.catalog.ProductsIdsResponse

class ProductsIdsResponseToIds : (ProductsIdsResponse) -> List<Long> {
    override fun invoke(response: ProductsIdsResponse) = response.productsIds ?: emptyList()
}
