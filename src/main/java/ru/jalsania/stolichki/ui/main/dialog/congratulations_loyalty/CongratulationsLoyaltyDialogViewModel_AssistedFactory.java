package ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty;

import javax.inject.Provider;

public final class CongratulationsLoyaltyDialogViewModel_AssistedFactory implements CongratulationsLoyaltyDialogViewModel.Factory {
    public final Provider dependencyProvider;

    /**
     * Keeps the single provider exactly as passed, with no null check.
     */
    public CongratulationsLoyaltyDialogViewModel_AssistedFactory(
            Provider dependencyProvider
    ) {
        this.dependencyProvider = dependencyProvider;
    }

}
