/*
 * Treats two products as the same list item when their ids match; both must be ProductVO or the
 * cast throws.
 */
package ru.jalsania.model.domain.product.vo

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.product.ProductModel

class ProductIdentityEquality : EqualityFunction<ProductModel> {

    override fun equal(left: ProductModel, right: ProductModel): Boolean {
        return (left as ProductVO).id == (right as ProductVO).id
    }

}
