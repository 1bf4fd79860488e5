/*
 * Declares the Dagger module holding the fragment-scoped subcomponent that injects a
 * DetectUserCityFragment; dagger.android builds that subcomponent through its nested Factory for
 * each fragment being injected.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

/**
 * This module is declaring, how to provide a Fragment.
 */
@dagger.Module
public abstract class DetectUserCityFragmentProvider_ProvideDetectUserCityFragment {
  @Subcomponent
  @FragmentScope
  public interface DetectUserCityFragmentSubcomponent extends AndroidInjector<DetectUserCityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetectUserCityFragment> {}
  }
}
