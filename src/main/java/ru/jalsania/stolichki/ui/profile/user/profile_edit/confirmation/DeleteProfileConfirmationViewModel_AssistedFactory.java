/*
 * Supplies DeleteProfileConfirmationViewModel instances through the no-argument create of
 * DeleteProfileConfirmationViewModel.Factory. The constructor stores six providers, and create
 * calls get on each and passes the results positionally. The order is the one the view model's
 * constructor takes: the scheduler provider first, then the navigation holder, then the card,
 * product filter, pharmacy filter and auth interactors.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation;

import javax.inject.Provider;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Holds the providers for a DeleteProfileConfirmationViewModel and builds one on each create.
 */
public final class DeleteProfileConfirmationViewModel_AssistedFactory implements DeleteProfileConfirmationViewModel.Factory {
    /**
     * A SchedulerProvider, where the other view model factories here take a DispatchersProvider.
     */
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<LocalNavigationHolder> localNavigationHolder;
    public final Provider<CardInteractor> cardInteractor;
    public final Provider<ProductFilterInteractor> productFilterInteractor;
    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;
    public final Provider<AuthInteractor> authInteractor;

    public DeleteProfileConfirmationViewModel_AssistedFactory(Provider<SchedulerProvider> schedulerProvider, Provider<LocalNavigationHolder> localNavigationHolder, Provider<CardInteractor> cardInteractor, Provider<ProductFilterInteractor> productFilterInteractor, Provider<PharmacyFilterInteractor> pharmacyFilterInteractor, Provider<AuthInteractor> authInteractor) {
        this.schedulerProvider = schedulerProvider;
        this.localNavigationHolder = localNavigationHolder;
        this.cardInteractor = cardInteractor;
        this.productFilterInteractor = productFilterInteractor;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.authInteractor = authInteractor;
    }

    @Override
    public DeleteProfileConfirmationViewModel create() {
        // Each call resolves the providers anew and builds a separate view model; the factory
        // carries nothing over from an earlier confirmation.
        return new DeleteProfileConfirmationViewModel(schedulerProvider.get(), localNavigationHolder.get(), cardInteractor.get(), productFilterInteractor.get(), pharmacyFilterInteractor.get(), authInteractor.get());
    }
}
