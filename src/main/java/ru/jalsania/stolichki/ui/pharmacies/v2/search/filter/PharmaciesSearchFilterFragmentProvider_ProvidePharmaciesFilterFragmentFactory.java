/*
 * Nests in an empty Dagger module a FragmentScope subcomponent that injects
 * PharmaciesSearchFilterFragment as its AndroidInjector.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmaciesSearchFilterFragmentProvider_ProvidePharmaciesFilterFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface PharmaciesSearchFilterFragmentSubcomponent extends AndroidInjector<PharmaciesSearchFilterFragment> {
    /**
     * The inherited create(fragment) returns the subcomponent for that fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmaciesSearchFilterFragment> {
    }
  }
}
