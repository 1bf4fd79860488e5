/*
 * Implements SelectedPharmacyDialogViewModel.Factory, and create() builds a new view model with no
 * arguments on every call.
 */
package ru.jalsania.stolichki.presentation.pharmacies.common;

public final class SelectedPharmacyDialogViewModel_AssistedFactory implements SelectedPharmacyDialogViewModel.Factory {
    @Override
    public SelectedPharmacyDialogViewModel create() {
        return new SelectedPharmacyDialogViewModel();
    }
}
