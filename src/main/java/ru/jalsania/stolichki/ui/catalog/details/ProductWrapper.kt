/*
 * Lets a list product or a full product-details value travel as one sealed type, handled by an
 * exhaustive when.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.model.domain.product.vo.ProductVO

sealed interface ProductWrapper {

    data class Product(val product: ProductVO) : ProductWrapper

    data class ProductDetails(val product: ProductDetailsVO) : ProductWrapper

}
