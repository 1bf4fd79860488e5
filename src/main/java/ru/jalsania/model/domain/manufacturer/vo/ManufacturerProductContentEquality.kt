/*
 * Compares two product-list entries by full data-class equality after casting both to
 * ManufacturerVO. Any other ProductModel type throws ClassCastException.
 */
package ru.jalsania.model.domain.manufacturer.vo

import com.google.common.base.Objects
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.product.ProductModel

internal class ManufacturerProductContentEquality :  EqualityFunction<ProductModel> {

    override fun equal(a: ProductModel, b: ProductModel): Boolean = Objects.equal(
        a as ManufacturerVO,
        b as ManufacturerVO
    )

}
