/*
 * Declares the Dagger module holding the fragment-scoped subcomponent that injects a
 * DefaultCityFragment; dagger.android builds that subcomponent through its nested Factory for each
 * fragment injected.
 */
package ru.jalsania.stolichki.ui.city.default_user_city;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

/**
 * This module is declaring, how to provide a Fragment.
 */
@dagger.Module
public abstract class DefaultCityFragmentProvider_ProvideUserCityFragment {
  @Subcomponent
  @FragmentScope
  public interface DefaultCityFragmentSubcomponent extends AndroidInjector<DefaultCityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefaultCityFragment> {}
  }
}
