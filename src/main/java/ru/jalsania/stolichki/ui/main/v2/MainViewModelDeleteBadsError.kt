/*
 * Undoes the in-progress UI after a failed deletion and shows a data-loading error toast.
 */
package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

internal suspend fun MainViewModel.onBadsDeleteFailed(
    product: ProductData.ProductWithCompilationType,
    compilationType: CompilationType
) {
    // The copy with isLoading false undoes the spinner flag that deleteBadsFromFactCart set before
    // its request.
    val productWithType = product.copy(product = product.product.copy(isLoading = false))
    applyProductEvent(
        event = ProductItemViewEvent.ChangeProductWithCompilationType(productWithType),
        compilationType = compilationType
    )
    // Clears the transparent overlay set by setTransparentLoading.
    state.loadingState.setValue(LoadingState.None)
    messageController.showToastRes(R.string.products_error_loading_data)
}
