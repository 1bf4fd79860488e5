/*
 * Implements LocationViewModel.Factory by combining three injected providers with a Bundle that
 * the caller supplies when it creates the view model.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.location;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;

public final class LocationViewModel_AssistedFactory implements LocationViewModel.Factory {
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<MessageController> messageControllerProvider;

    public final Provider<LocationProvider> locationProviderProvider;

    public LocationViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<MessageController> messageControllerProvider,
            Provider<LocationProvider> locationProviderProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.messageControllerProvider = messageControllerProvider;
        this.locationProviderProvider = locationProviderProvider;
    }

    @Override
    public final LocationViewModel create(Bundle savedStateHandle) {
        // Each create call takes fresh values from the dispatchers, message controller and
        // location providers. It puts the caller's Bundle second, matching the order of
        // LocationViewModel's constructor. The Bundle is passed through as given, so a null Bundle
        // reaches the view model as null.
        return new LocationViewModel(dispatchersProvider.get(), savedStateHandle, messageControllerProvider.get(), locationProviderProvider.get());
    }
}
