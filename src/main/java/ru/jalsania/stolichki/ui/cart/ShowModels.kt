/*
 * Ends loading and publishes new models; a null list keeps the current items, although loading is
 * still reset.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.core.base.LoadingState
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel

internal suspend fun showModels(
    viewModel: CartViewModel,
    models: List<CartEasyAdapterModel>?,
) {
    viewModel.state.apply {
        loadingState.setValue(LoadingState.None)
        models?.let { items.setValue(it) }
    }
}
