/*
 * A suspend mapper over list items that returns an animated copy of the item matching the given
 * product's id and leaves every other item unchanged.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.v2.data.ProductData.Product

class ProductAnimatedUpdate(
    private val product: Product,
) : suspend (ListItemModel) -> ListItemModel {
    override suspend operator fun invoke(model: ListItemModel): ListItemModel =
        if (model is Product && model.product.id == product.product.id)
            model.copy(isAnimated = true)
        else model
}
