/*
 * Builds CartOrderTypeViewModel from the fragment's arguments and a scheduler provider, which it
 * takes from the fragment's injected factory.
 */
package ru.jalsania.stolichki.ui.cart.order_type

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.jalsania.stolichki.presentation.cart.order_type.CartOrderTypeViewModel

@Suppress("UNCHECKED_CAST")
class CartOrderTypeViewModelFactory(private val fragment: CartOrderTypeFragment) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the cast is unchecked, so a request for any other class fails with
     * ClassCastException at the caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(fragment) {
            CartOrderTypeViewModel(
                arguments,
                viewModelFactory.schedulerProvider.get()
            ) as T
        }
    }
}
