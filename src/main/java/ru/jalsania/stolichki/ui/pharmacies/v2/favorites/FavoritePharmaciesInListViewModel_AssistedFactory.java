/*
 * Turns a Bundle of screen arguments plus five provider-backed dependencies into a
 * FavoritePharmaciesInListViewModel. The providers are stored at construction and resolved only
 * inside create.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.favorites;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Builds a FavoritePharmaciesInListViewModel from the screen arguments and the five injected
 * dependencies, each fetched from its provider on every create.
 */
public final class FavoritePharmaciesInListViewModel_AssistedFactory implements FavoritePharmaciesInListViewModel.Factory {
    /**
     * The provider fields are public and final. They are set once in the constructor and never
     * reassigned, so every create reads the same providers.
     */
    public final Provider<MessageController> messageController;

    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<ResourcesManager> resourcesManager;

    public final Provider<PharmacyInteractor> pharmacyInteractor;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    /**
     * Parameter order matches field order. All five Provider types differ, so a mismatched
     * assignment fails to compile.
     */
    public FavoritePharmaciesInListViewModel_AssistedFactory(Provider<MessageController> messageController,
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

    @Override
    public final FavoritePharmaciesInListViewModel create(Bundle args) {
        // The Bundle is the first constructor argument and is passed as given. The five get calls
        // then run left to right. If any of them throws, construction stops before the later
        // providers are touched.
        return new FavoritePharmaciesInListViewModel(args, messageController.get(), dispatchersProvider.get(),
                resourcesManager.get(), pharmacyInteractor.get(), localNavigationHolder.get());
    }
}
