/*
 * Builds the dialog's view model from the fragment's injected assisted factory and its arguments,
 * ignoring which class was requested.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class HideOrderFragmentViewModelFactory(
    private val fragment: HideOrderFragment,
) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.viewModelFactory.create(
            args = fragment.arguments,
        ) as T
}
