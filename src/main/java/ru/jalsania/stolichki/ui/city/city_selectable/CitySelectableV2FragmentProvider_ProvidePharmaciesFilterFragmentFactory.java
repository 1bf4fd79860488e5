/*
 * Declares the Dagger module holding the fragment-scoped subcomponent that injects a
 * CitySelectableV2Fragment; dagger.android builds that subcomponent through its nested Factory for
 * each fragment being injected.
 */
package ru.jalsania.stolichki.ui.city.city_selectable;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

/**
 * This module is declaring, how to provide a Fragment.
 */
@dagger.Module
public abstract class CitySelectableV2FragmentProvider_ProvidePharmaciesFilterFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface CitySelectableV2FragmentSubcomponent extends AndroidInjector<CitySelectableV2Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CitySelectableV2Fragment> {}
  }
}
