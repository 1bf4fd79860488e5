/*
 * Extends ItemsPageKeyedDataSource with Int keys and ProductVO items, and adds a companion helper
 * that rewrites each product's discount list in place. The mapping lambdas in this package call
 * that helper on every product list they return.
 */
package ru.jalsania.stolichki.domain.product.datasource

import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.core.model.datasource.ItemsPageKeyedDataSource

open class ProductsDataSource :
    ItemsPageKeyedDataSource<Int, ProductVO>() {

    companion object {

        // Keeps at most three simple discounts, followed by at most three discounts of other types
        fun limitProductDiscounts(source: ProductsDataSource?, products: List<ProductVO>) {
            products.forEach { product ->
                val simpleDiscounts = product.discounts
                    .filter { it.type == DiscountVO.SaleType.SIMPLE }
                    .take(3)
                val otherDiscounts = product.discounts
                    .filter { it.type != DiscountVO.SaleType.SIMPLE }
                    .take(3)
                // The list is replaced on the product itself, and simple discounts move ahead of
                // all others; for example, 4 simple and 5 other discounts become 3 simple followed
                // by 3 other.
                product.discounts = simpleDiscounts + otherDiscounts
            }
        }
    }
}
