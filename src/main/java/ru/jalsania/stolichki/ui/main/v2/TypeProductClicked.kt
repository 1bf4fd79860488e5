/*
 * Asks the screen to show the product type hint by sending a ShowProductType event that carries
 * the type as params under product_type_params.
 */
package ru.jalsania.stolichki.ui.main.v2

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen

internal suspend fun MainViewModel.runTypeProductClicked(productType: ProductType) {
    val params = ProductTypeScreen.Params(productType)

    val arg = bundleOf(
        "product_type_params" to params
    )

    eventChannel.send(MainEvent.ShowProductType(arg))
}
