/*
 * Creates the search results view model from the fragment's arguments and from the dependency
 * providers held on the fragment's viewModelFactory. Each dependency is fetched with get inside
 * create. Providers are therefore read when the ViewModelProvider first asks for the model, not
 * when this factory is built.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchProductResultV2ViewModelFactory(private val fragment: SearchProductResultV2Fragment) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds SearchProductResultViewModel, casting it to T
     * unchecked. requireArguments throws IllegalStateException if the fragment was created without
     * an arguments bundle.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchProductResultViewModel(
        arguments = fragment.requireArguments(),
        productInteractor = fragment.viewModelFactory.productInteractorProvider.get(),
        cartInteractor = fragment.viewModelFactory.cartInteractorProvider.get(),
        authInteractor = fragment.viewModelFactory.authInteractorProvider.get(),
        productFilterInteractor = fragment.viewModelFactory.productFilterInteractorProvider.get(),
        favoriteProductInteractor = fragment.viewModelFactory.favoriteProductInteractorProvider.get(),
        jetBannersInteractor = fragment.viewModelFactory.jetBannersInteractorProvider.get(),
        localNavigationHolder = fragment.viewModelFactory.localNavigationHolderProvider.get(),
        sortingInteractor = fragment.viewModelFactory.sortingInteractorProvider.get(),
        cityInteractor = fragment.viewModelFactory.cityInteractorProvider.get(),
        promotionInteractor = fragment.viewModelFactory.promotionInteractorProvider.get(),
        historyInteractor = fragment.viewModelFactory.searchHistoryInteractorProvider.get(),
        yandexMetricaController = fragment.viewModelFactory.yandexMetricaControllerProvider.get(),
        filterInfoMapper = fragment.viewModelFactory.filterInfoMapperProvider.get(),
        messageController = fragment.viewModelFactory.messageControllerProvider.get(),
        dispatchersProvider = fragment.viewModelFactory.dispatchersProviderProvider.get(),
    ) as T
}
