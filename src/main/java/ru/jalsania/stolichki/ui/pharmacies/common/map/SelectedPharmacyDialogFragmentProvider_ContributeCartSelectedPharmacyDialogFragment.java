/*
 * Dagger module declaring a fragment-scoped subcomponent that injects
 * SelectedPharmacyDialogFragment; dagger.android uses its nested factory to create the injector
 * for each fragment instance it injects.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class SelectedPharmacyDialogFragmentProvider_ContributeCartSelectedPharmacyDialogFragment {

    @Subcomponent
    @FragmentScope
    public interface SelectedPharmacyDialogFragmentSubcomponent extends AndroidInjector<SelectedPharmacyDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectedPharmacyDialogFragment> {
        }
    }

}
