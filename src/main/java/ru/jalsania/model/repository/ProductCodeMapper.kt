/*
 * Function object that maps a product detail response to the ProductDetails held in its product
 * field, with no other change.
 */
package ru.jalsania.model.repository

import ru.jalsania.model.data.network.response.catalog.ProductDetailResponse
import ru.jalsania.model.data.poko.product.ProductDetails

internal class ProductCodeMapper : (ProductDetailResponse) -> ProductDetails {
    override fun invoke(response: ProductDetailResponse): ProductDetails {
        return response.product
    }
}
