package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.core.ListItemModel
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

/**
 * Lambda, преобразующая [ListItemModel].
 * Элемент-продукт с тем же id, что у [product], заменяется копией с флагом isAnimated.
 *
 * @param product Продукт, элемент которого обновляется в списке.
 */
class ManufacturerV3ViewModelUpdateItemLambda(
    private val product: ProductData.Product
) {

    /**
     * Returns the item itself or a flagged copy of it. The list item is never changed in place.
     */
    suspend operator fun invoke(item: ListItemModel): ListItemModel {
        return when (item) {
            is ProductData.Product -> {
                // Compares only the nested product ids, not the whole items, so a match is still
                // found when other fields of the list item differ.
                if (item.product.id == product.product.id) {
                    item.copy(isAnimated = true)
                } else {
                    // Non-matching products are returned as the same instance.
                    item
                }
            }
            else -> item
        }
    }
}
