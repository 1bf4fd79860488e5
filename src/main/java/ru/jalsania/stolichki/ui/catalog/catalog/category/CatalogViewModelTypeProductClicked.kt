/*
 * Opens the product-type hint screen by sending an event that carries the clicked ProductType in a
 * Bundle under "product_type_params".
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen

internal class CatalogViewModelTypeProductClicked(
    private val viewModel: CatalogViewModel,
    private val type: ProductType
) {
    suspend operator fun invoke() {
        viewModel.sendEvent(
            CatalogEvent.ShowProductType(
                args = bundleOf(
                    "product_type_params" to ProductTypeScreen.Params(type)
                )
            )
        )
    }
}
