/*
 * Assisted factory for the dgis bottom dialog view model that combines a caller-supplied Bundle
 * with an injected DispatchersProvider.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

public final class PharmacyMapDGisBottomDialogViewModel_AssistedFactory implements PharmacyMapDGisBottomDialogViewModel.Factory {

    public final Provider<DispatchersProvider> dispatchersProvider;

    public PharmacyMapDGisBottomDialogViewModel_AssistedFactory(final Provider<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public final PharmacyMapDGisBottomDialogViewModel create(Bundle bundle) {
        // The provider is resolved on each create call, and the bundle reaches the view model
        // exactly as the caller passed it.
        return new PharmacyMapDGisBottomDialogViewModel(bundle, dispatchersProvider.get());
    }
}
