/*
 * Private function object mapping a ProductResponseVO to a nullable Any result.
 */
package ru.jalsania.stolichki.domain.compilation.datasource

import ru.jalsania.model.domain.product.vo.ProductResponseVO

private class ProductResponseHandler : Function1<ProductResponseVO, Any?> {
    override fun invoke(vo: ProductResponseVO): Any? {
        TODO()
    }
}
