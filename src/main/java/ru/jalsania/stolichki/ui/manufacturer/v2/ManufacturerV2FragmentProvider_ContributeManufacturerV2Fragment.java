/*
 * Declares the Dagger subcomponent that injects ManufacturerV2Fragment in fragment scope, plus the
 * factory that dagger-android calls with a fragment instance to build a subcomponent for it.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class ManufacturerV2FragmentProvider_ContributeManufacturerV2Fragment {

    @FragmentScope
    @Subcomponent
    public interface ManufacturerV2FragmentSubcomponent extends AndroidInjector<ManufacturerV2Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManufacturerV2Fragment> {
        }
    }
}
