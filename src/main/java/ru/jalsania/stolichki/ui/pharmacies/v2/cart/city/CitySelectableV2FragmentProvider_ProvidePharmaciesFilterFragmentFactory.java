/*
 * Declares a Dagger subcomponent, scoped to a single fragment, whose injector fills in a
 * CitySelectableV2Fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CitySelectableV2FragmentProvider_ProvidePharmaciesFilterFragmentFactory {

    @Subcomponent
    @FragmentScope
    public interface CitySelectableV2FragmentSubcomponent extends AndroidInjector<CitySelectableV2Fragment> {
        /**
         * Dagger calls this factory to build the injector for each fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CitySelectableV2Fragment> {}
    }
}
