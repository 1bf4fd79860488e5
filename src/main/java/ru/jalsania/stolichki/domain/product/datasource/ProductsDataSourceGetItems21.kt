/*
 * Maps a product response to its items list, first trimming each product's discounts in place
 * through the shared helper, then returning that list itself.
 */
package ru.jalsania.stolichki.domain.product.datasource

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.jalsania.model.domain.product.vo.ProductResponseVO
import ru.jalsania.model.domain.product.vo.ProductVO

internal class ProductsDataSourceGetItems21 : Lambda<List<ProductVO>>(0), Function1<ProductResponseVO, List<ProductVO>> {
    override fun invoke(it: ProductResponseVO): List<ProductVO> {
        return it.items.also { items ->
            ProductsDataSource.limitProductDiscounts(null, items)
        }
    }
}
