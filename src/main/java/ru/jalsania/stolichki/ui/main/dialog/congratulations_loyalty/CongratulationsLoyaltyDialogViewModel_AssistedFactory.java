/*
 * Keeps one DispatchersProvider provider for a CongratulationsLoyaltyDialogViewModel Factory
 * implementation.
 */
package ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

public final class CongratulationsLoyaltyDialogViewModel_AssistedFactory implements CongratulationsLoyaltyDialogViewModel.Factory {
    public final Provider<DispatchersProvider> dispatchersProvider;

    /**
     * The provider is stored without calling get(), so no dispatchers are fetched during
     * construction.
     */
    public CongratulationsLoyaltyDialogViewModel_AssistedFactory(
            Provider<DispatchersProvider> dispatchersProvider
    ) {
        this.dispatchersProvider = dispatchersProvider;
    }

}
