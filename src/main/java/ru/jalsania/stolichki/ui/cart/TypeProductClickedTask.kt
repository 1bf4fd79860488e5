/*
 * Wraps the clicked product type in screen params and sends an event to show it, from a newly
 * launched coroutine.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen

internal fun CartViewModel.typeProductClicked(it: ProductType) = launch {
    val params = ProductTypeScreen.Params(it)
    val bundle = bundleOf("product_type_params" to params)

    eventChannel.send(CartEvent.ShowProductType(bundle))
}
