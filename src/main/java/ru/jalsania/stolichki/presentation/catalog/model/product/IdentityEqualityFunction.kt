/*
 * Treats two products as the same item when their ids match, whatever their other fields hold.
 */
package ru.jalsania.stolichki.presentation.catalog.model.product

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.product.vo.ProductVO

/** Comparing identity equality of products */
class IdentityEqualityFunction : EqualityFunction<ProductVO> {

    override fun equal(a: ProductVO, b: ProductVO): Boolean {
        return a.id == b.id
    }
}
