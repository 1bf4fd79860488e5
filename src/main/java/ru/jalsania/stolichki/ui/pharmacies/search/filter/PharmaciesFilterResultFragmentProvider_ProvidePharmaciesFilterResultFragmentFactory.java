/*
 * Declares the fragment-scoped Dagger subcomponent that injects PharmaciesFilterResultFragment,
 * with the factory that dagger-android calls with a fragment instance to create it.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.filter;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmaciesFilterResultFragmentProvider_ProvidePharmaciesFilterResultFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface PharmaciesFilterResultFragmentSubcomponent extends AndroidInjector<PharmaciesFilterResultFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmaciesFilterResultFragment> {
        }
    }
}
