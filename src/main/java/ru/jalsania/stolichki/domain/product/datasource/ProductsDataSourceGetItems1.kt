/*
 * Function object that trims the discounts of every product in the list through the shared helper
 * and then returns that same list instance.
 */
package ru.jalsania.stolichki.domain.product.datasource

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.jalsania.model.domain.product.vo.ProductVO

internal class ProductsDataSourceGetItems1 :  Lambda<List<ProductVO>>(0), Function1<List<ProductVO>, List<ProductVO>> {
    override fun invoke(products: List<ProductVO>): List<ProductVO> {
        ProductsDataSource.limitProductDiscounts(null, products)
        return products
    }
}
