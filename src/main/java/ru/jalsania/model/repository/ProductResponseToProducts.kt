/*
 * Maps a ProductResponse to its products, or to an empty list when they are null.
 */
package ru.jalsania.model.repository

import ru.jalsania.model.data.network.response.catalog.ProductResponse
import ru.jalsania.model.data.poko.product.Product

class ProductResponseToProducts : (ProductResponse) -> List<Product> {
    override fun invoke(response: ProductResponse) = response.products ?: emptyList()
}
