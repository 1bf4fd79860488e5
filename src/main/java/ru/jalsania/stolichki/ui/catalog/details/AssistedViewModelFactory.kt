/*
 * Builds the product details view model by hand, because its constructor needs the fragment's
 * arguments as well as injected dependencies. Each dependency is taken from the providers held by
 * the fragment's viewModelFactory.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика [ProductDetailsInfoViewModel], берущая зависимости из [ProductDetailsInfoFragment.viewModelFactory]
 * и передающая во ViewModel аргументы фрагмента.
 *
 * @param fragment фрагмент, для которого создаётся [ProductDetailsInfoViewModel]
 */
class AssistedViewModelFactory(private val fragment: ProductDetailsInfoFragment) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, so the result is always a ProductDetailsInfoViewModel cast to
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Providers are read only when create runs, so every get() happens at view model creation.
        with(fragment.viewModelFactory) {
            // Only data is named, so the remaining positional arguments must follow the
            // constructor's parameter order.
            return ProductDetailsInfoViewModel(
                data = fragment.arguments,
                productInteractor.get(),
                cartInteractor.get(),
                authInteractor.get(),
                favoriteProductInteractor.get(),
                promotionInteractor.get(),
                sortingInteractor.get(),
                productFilterInteractor.get(),
                localNavigationHolder.get(),
                cityInteractor.get(),
                yandexMetricaController.get(),
                connectivityChecker.get(),
                messageController.get(),
                dispatchersProvider.get()
            ) as T
        }
    }
}
