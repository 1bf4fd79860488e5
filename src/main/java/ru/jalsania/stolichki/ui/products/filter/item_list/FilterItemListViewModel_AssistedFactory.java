package ru.jalsania.stolichki.ui.products.filter.item_list;

import javax.inject.Provider;

import ru.jalsania.model.interactor.ProductInteractor_Factory;

public final class FilterItemListViewModel_AssistedFactory implements FilterItemListViewModel.Factory {
    public final Provider utilsProvider;

    public final Provider interactorFactoryProvider;

    public final Provider executorProvider;

    public final Provider callProvider;

    /**
     * The interactor argument must be a ProductInteractor_Factory, even though the field keeps it
     * only as a raw Provider.
     */
    public FilterItemListViewModel_AssistedFactory(Provider utilsProvider, ProductInteractor_Factory interactorFactoryProvider, Provider executorProvider, Provider callProvider) {
        this.utilsProvider = utilsProvider;
        this.interactorFactoryProvider = interactorFactoryProvider;
        this.executorProvider = executorProvider;
        this.callProvider = callProvider;
    }
}
