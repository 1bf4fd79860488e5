/*
 * Dagger module declaring a fragment-scoped subcomponent for PharmaciesCartListV2Fragment;
 * dagger.android uses its nested factory to build an AndroidInjector for each fragment instance.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmaciesCartListV2FragmentProvider_ProvidePharmaciesCartListFragmentFactory {

    @Subcomponent
    @FragmentScope
    public interface PharmaciesCartListV2FragmentSubcomponent extends AndroidInjector<PharmaciesCartListV2Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmaciesCartListV2Fragment> {
        }
    }

}
