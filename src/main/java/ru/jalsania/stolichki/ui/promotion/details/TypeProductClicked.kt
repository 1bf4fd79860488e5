/*
 * Wraps the chosen product type in screen params inside a bundle and sends an event asking the
 * screen to show it.
 */
package ru.jalsania.stolichki.ui.promotion.details

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen

internal suspend fun PromotionDetailsViewModel.typeProductClicked(type: ProductType) {
    val productTypeScreenParams = ProductTypeScreen.Params(type)
    val bundle = bundleOf("product_type_params" to productTypeScreenParams)
    // events.send can suspend, so this must run inside a coroutine.
    events.send(PromotionDetailsEvent.ShowProductType(bundle))
}
