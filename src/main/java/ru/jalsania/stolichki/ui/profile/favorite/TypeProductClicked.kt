/*
 * Wraps the clicked product type in ProductTypeScreen params and sends them in a bundle as a
 * ShowProductType event.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen

internal suspend fun FavoriteProductsViewModel.typeProductClicked(type: ProductType) {
    val params = ProductTypeScreen.Params(productType = type)
    // The params are stored under the key product_type_params, which anything reading this bundle
    // must use.
    val bundle = bundleOf("product_type_params" to params)
    sendEvent(FavoriteProductsEvent.ShowProductType(bundle))
}
