/*
 * Supplies the two comparisons a diff-list adapter uses for products: identity by id, and content
 * by the shown fields, cart count, availability, prescription flag and discounts.
 */
package ru.jalsania.stolichki.catalog.model

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.product.vo.ProductVO

class CatalogProductEquality @Inject constructor() : Equality<ProductVO> {

    override val contentEquality: EqualityFunction<in ProductVO>
        get() = object : EqualityFunction<ProductVO> {
            // Yields false whenever oldItem's runtime class is anything other than exactly
            // ProductVO, so subclass instances always count as changed even when every field
            // matches.
            override fun equal(oldItem: ProductVO, newItem: ProductVO) =
                    oldItem.javaClass == ProductVO::class.java &&
                            oldItem.name == newItem.name &&
                            oldItem.images() == newItem.images() &&
                            oldItem.price == newItem.price &&
                            oldItem.countInCart == newItem.countInCart &&
                            oldItem.isFavorite == newItem.isFavorite &&
                            oldItem.isAvailable == newItem.isAvailable &&
                            oldItem.isPrescription == newItem.isPrescription &&
                            oldItem.discounts == newItem.discounts
        }

    override val identityEquality: EqualityFunction<in ProductVO> = object : EqualityFunction<ProductVO> {
        // Only id is compared here; every other field is left to contentEquality.
        override fun equal(oldItem: ProductVO, newItem: ProductVO) = oldItem.id == newItem.id
    }
}
