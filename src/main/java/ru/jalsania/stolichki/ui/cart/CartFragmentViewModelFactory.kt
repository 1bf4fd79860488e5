/*
 * Supplies CartViewModel instances to a ViewModelProvider. Each dependency comes from the matching
 * provider on the fragment's viewModelFactory holder. The holder is read, and each get() is
 * called, only when create runs, not when this factory is built.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CartFragmentViewModelFactory(
    val fragment: CartFragment,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted. The result is always a new CartViewModel, cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(fragment.viewModelFactory) {
        CartViewModel(
            dispatchersProvider = dispatchersProvider.get(),
            localNavigationHolder = localNavigationHolder.get(),
            authInteractor = authInteractor.get(),
            cartInteractor = cartInteractor.get(),
            productInteractor = productInteractor.get(),
            favoriteProductInteractor = favoriteProductInteractor.get(),
            productFilterInteractor = productFilterInteractor.get(),
            pharmacyFilterInteractor = pharmacyFilterInteractor.get(),
            pharmacyInteractor = pharmacyInteractor.get(),
            promotionInteractor = promotionInteractor.get(),
            orderInteractor = orderInteractor.get(),
            cityInteractor = cityInteractor.get(),
            preference = preference.get(),
            resourcesManager = resourcesManager.get(),
            messageController = messageController.get(),
            yandexMetricaController = yandexMetricaController.get(),
            connectivityChecker = connectivityChecker.get(),
        ) as T
    }
}
