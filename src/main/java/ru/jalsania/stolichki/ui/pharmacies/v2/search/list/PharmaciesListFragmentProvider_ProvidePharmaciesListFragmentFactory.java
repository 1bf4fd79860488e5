/*
 * Holds, in an empty Dagger module, the FragmentScope subcomponent acting as AndroidInjector for
 * PharmaciesListFragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmaciesListFragmentProvider_ProvidePharmaciesListFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface PharmaciesListFragmentSubcomponent extends AndroidInjector<PharmaciesListFragment> {
    /**
     * dagger-android obtains the injector by passing the fragment to the inherited create.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmaciesListFragment> {
    }
  }
}
