/*
 * Dagger module declaring a fragment-scoped subcomponent that injects ManufacturerV3Fragment; its
 * nested Subcomponent.Factory follows AndroidInjector.Factory, taking the fragment instance to
 * build the subcomponent for it.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class ManufacturerFragmentProvider_ContributeManufacturerV2Fragment {

    @FragmentScope
    @Subcomponent
    public interface ManufacturerV3FragmentSubcomponent extends AndroidInjector<ManufacturerV3Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManufacturerV3Fragment> {}
    }

}
