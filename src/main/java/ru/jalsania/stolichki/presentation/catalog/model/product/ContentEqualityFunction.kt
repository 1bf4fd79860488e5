/*
 * Treats two products as equal in content only when all seven shown fields match; the id is never
 * compared.
 */
package ru.jalsania.stolichki.presentation.catalog.model.product

import com.google.common.base.Objects

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.product.vo.ProductVO

/** Comparing content equality of products */
class ContentEqualityFunction : EqualityFunction<ProductVO> {

    override fun equal(a: ProductVO, b: ProductVO): Boolean {
        // Objects.equal accepts null names, and Kotlin == on the other fields also handles null.
        return Objects.equal(a.name, b.name) &&
            a.description == b.description &&
            a.regularPrice == b.regularPrice &&
            a.mainImage == b.mainImage &&
            a.priceFormatted == b.priceFormatted &&
            a.regularPriceFormatted == b.regularPriceFormatted &&
            a.isDealOnProduct == b.isDealOnProduct
    }
}
