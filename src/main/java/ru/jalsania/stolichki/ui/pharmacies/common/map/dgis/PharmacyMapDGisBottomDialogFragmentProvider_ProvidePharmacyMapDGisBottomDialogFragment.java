/*
 * Dagger module declaring a fragment-scoped subcomponent for PharmacyMapDGisBottomDialogFragment;
 * dagger.android calls its nested factory with each fragment instance to build the AndroidInjector
 * that injects it.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmacyMapDGisBottomDialogFragmentProvider_ProvidePharmacyMapDGisBottomDialogFragment {

    @Subcomponent
    @FragmentScope
    public interface PharmacyMapDGisBottomDialogFragmentSubcomponent extends AndroidInjector<PharmacyMapDGisBottomDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmacyMapDGisBottomDialogFragment> {
        }
    }

}
