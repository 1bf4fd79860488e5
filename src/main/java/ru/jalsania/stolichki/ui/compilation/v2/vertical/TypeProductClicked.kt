/*
 * Wraps the chosen product type in screen params under the product_type_params key and sends an
 * event asking the view to show the product type screen.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen

internal suspend fun CompilationVerticalV2ViewModel.typeProductClicked(productType: ProductType) {
    val bundle = bundleOf(
        "product_type_params" to ProductTypeScreen.Params(
            productType,
        )
    )
    sendEvent(CompilationVerticalEvent.ShowProductType(bundle))
}
