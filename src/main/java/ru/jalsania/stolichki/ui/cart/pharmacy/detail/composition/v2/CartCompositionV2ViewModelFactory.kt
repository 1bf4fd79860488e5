/*
 * Creates the composition view model from the fragment's arguments and from dependencies that it
 * gets from the injected factory's providers.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CartCompositionV2ViewModelFactory(
    private val fragment: CartCompositionV2Fragment,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns CartCompositionV2ViewModel cast to T; reading
     * viewModelFactory throws if the fragment has not been injected yet.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        with(fragment) {
            CartCompositionV2ViewModel(
                arguments,
                viewModelFactory.cartInteractor.get(),
                viewModelFactory.messageController.get(),
                viewModelFactory.navigationHolder.get(),
                viewModelFactory.yandexMetricaController.get(),
                viewModelFactory.dispatchersProvider.get()
            )
        } as T
}
