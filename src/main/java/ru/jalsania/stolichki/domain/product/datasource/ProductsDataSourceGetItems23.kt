/*
 * Maps a product response to its items, rewriting every product's discounts in place via the
 * shared helper, and returns the response's own list rather than a copy.
 */
package ru.jalsania.stolichki.domain.product.datasource

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.jalsania.model.domain.product.vo.ProductResponseVO
import ru.jalsania.model.domain.product.vo.ProductVO

internal class ProductsDataSourceGetItems23 : Lambda<List<ProductVO>>(0), Function1<ProductResponseVO, List<ProductVO>> {
    override fun invoke(it: ProductResponseVO): List<ProductVO> {
        return it.items.also { items ->
            ProductsDataSource.limitProductDiscounts(null, items)
        }
    }
}
