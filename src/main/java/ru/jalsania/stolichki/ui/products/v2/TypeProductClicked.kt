/*
 * Wraps the chosen product type in ProductTypeScreen params under "product_type_params" and sends
 * a ShowProductType event carrying that bundle to the UI.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen

internal suspend fun SearchProductResultViewModel.typeProductClicked(type: ProductType) {
    val params = ProductTypeScreen.Params(type)
    val bundleParams = bundleOf("product_type_params" to params)
    sendEvent(
        SearchProductResultEvent.ShowProductType(bundleParams)
    )
}
