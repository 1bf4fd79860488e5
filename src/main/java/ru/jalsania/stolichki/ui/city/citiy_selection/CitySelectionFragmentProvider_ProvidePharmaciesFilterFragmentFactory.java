/*
 * Declares the Dagger module holding the fragment-scoped subcomponent that injects a
 * CitySelectionFragment; dagger.android builds that subcomponent through its nested Factory for
 * each fragment being injected.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

/**
 * This module is declaring, how to provide a Fragment.
 */
@dagger.Module
public abstract class CitySelectionFragmentProvider_ProvidePharmaciesFilterFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface CitySelectionFragmentSubcomponent extends AndroidInjector<CitySelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CitySelectionFragment> {}
  }
}
