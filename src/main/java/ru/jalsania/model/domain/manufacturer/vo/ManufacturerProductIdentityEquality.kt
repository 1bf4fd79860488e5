/*
 * Treats two product-list entries as the same item when their ManufacturerVO ids match, ignoring
 * other fields. Other types throw.
 */
package ru.jalsania.model.domain.manufacturer.vo

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.product.ProductModel

class ManufacturerProductIdentityEquality : EqualityFunction<ProductModel> {
    override fun equal(a: ProductModel, b: ProductModel): Boolean =
        (a as ManufacturerVO).id == (b as ManufacturerVO).id


}
