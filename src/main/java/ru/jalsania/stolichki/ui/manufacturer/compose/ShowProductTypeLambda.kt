/*
 * Turns a product type hint action into a ShowProductType event that carries the hint's product
 * type in a bundle under product_type_params.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductTypeScreen

internal class ShowProductTypeLambda(
    val viewModel: ManufacturerV3ViewModel,
    val action: ManufacturerAction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The action must be a ProductTypeHint, or this cast throws.
        val params = ProductTypeScreen.Params((action as ManufacturerAction.ProductTypeHint).productType)
        val bundle = bundleOf("product_type_params" to params)
        viewModel.emitEvent(ManufacturersEvent.ShowProductType(bundle))
    }
}
