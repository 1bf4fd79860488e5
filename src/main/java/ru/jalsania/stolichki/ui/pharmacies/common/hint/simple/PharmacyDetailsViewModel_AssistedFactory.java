/*
 * Builds a PharmacyDetailsViewModel by pairing the dialog's Bundle with five dependencies,
 * resolving each provider once per create call. The constructor only stores the providers, in the
 * same order create later passes their values.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Builds a PharmacyDetailsViewModel from the dialog arguments and the five injected dependencies;
 * the dialog also reads the providers directly.
 */
public final class PharmacyDetailsViewModel_AssistedFactory implements PharmacyDetailsViewModel.Factory {
    /**
     * The field order matches both the constructor parameters and the create call, with
     * messageController first.
     */
    public final Provider<MessageController> messageController;

    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<ResourcesManager> resourcesManager;

    public final Provider<PharmacyInteractor> pharmacyInteractor;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    /**
     * All five parameter types differ, so a swapped argument is a compile error.
     */
    public PharmacyDetailsViewModel_AssistedFactory(Provider<MessageController> messageController,
            Provider<DispatchersProvider> dispatchersProvider,
            Provider<ResourcesManager> resourcesManager,
            Provider<PharmacyInteractor> pharmacyInteractor,
            Provider<LocalNavigationHolder> localNavigationHolder) {
        this.messageController = messageController;
        this.dispatchersProvider = dispatchersProvider;
        this.resourcesManager = resourcesManager;
        this.pharmacyInteractor = pharmacyInteractor;
        this.localNavigationHolder = localNavigationHolder;
    }

    /**
     * The Bundle parameter is named handle here, but it is passed unchanged as the first
     * constructor argument, just like the bundle in the other factories.
     */
    @Override
    public final PharmacyDetailsViewModel create(Bundle handle) {
        return new PharmacyDetailsViewModel(handle, messageController.get(), dispatchersProvider.get(),
                resourcesManager.get(), pharmacyInteractor.get(), localNavigationHolder.get());
    }
}
