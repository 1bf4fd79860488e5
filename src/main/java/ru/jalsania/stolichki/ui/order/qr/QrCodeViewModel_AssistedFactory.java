/*
 * Creates QrCodeViewModel instances on request. The constructor keeps the two providers, and each
 * create call draws one value from each provider and passes them, in that order, to the view model
 * constructor.
 */
package ru.jalsania.stolichki.ui.order.qr;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.JetBannersInteractor;

/**
 * Builds a QrCodeViewModel from injected dependencies only; the screen has no assisted arguments.
 */
public final class QrCodeViewModel_AssistedFactory implements QrCodeViewModel.Factory {

    /**
     * Both provider fields are final and set only in the constructor, so every create call on one
     * factory draws from the same providers.
     */
    public final Provider<JetBannersInteractor> jetBannersInteractorProvider;
    public final Provider<DispatchersProvider> dispatchersProvider;

    public QrCodeViewModel_AssistedFactory(Provider<JetBannersInteractor> jetBannersInteractorProvider,
            Provider<DispatchersProvider> dispatchersProvider) {
        this.jetBannersInteractorProvider = jetBannersInteractorProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public QrCodeViewModel create() {
        // Provider get runs on each create call, not at construction, so every view model receives
        // whatever the bindings return at that moment.
        return new QrCodeViewModel(jetBannersInteractorProvider.get(), dispatchersProvider.get());
    }
}
