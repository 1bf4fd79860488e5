/*
 * Supplies the two comparisons a diff-list adapter uses for ProductVO: identity matches items by
 * id alone, and content compares whole objects with equals.
 */
package ru.jalsania.medkit.model.product.equality

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.product.vo.ProductVO

/**
 * This class is a specialized implementation of [Equality] for [ProductVO]
 */
class ProductEquality @Inject constructor() : Equality<ProductVO> {

    /**
     * Equal ids mean the same item, even when other fields differ.
     */
    override val identityEquality: EqualityFunction<in ProductVO> = object : EqualityFunction<ProductVO> {
        override fun equal(a: ProductVO, b: ProductVO): Boolean = a.id == b.id
    }

    override val contentEquality: EqualityFunction<in ProductVO> = object : EqualityFunction<ProductVO> {
        // Detects content changes only as far as ProductVO's equals reports them.
        override fun equal(a: ProductVO, b: ProductVO): Boolean = a == b
    }
}
