/*
 * Dagger module declaring a fragment-scoped subcomponent for PharmaciesCartFilterFragment, whose
 * nested factory dagger.android uses to build an AndroidInjector for each fragment instance.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmaciesCartFilterFragmentProvider_ProvidePharmaciesFilterFragmentFactory {

    @Subcomponent
    @FragmentScope
    public interface PharmaciesCartFilterFragmentSubcomponent extends AndroidInjector<PharmaciesCartFilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmaciesCartFilterFragment> {
        }
    }

}
