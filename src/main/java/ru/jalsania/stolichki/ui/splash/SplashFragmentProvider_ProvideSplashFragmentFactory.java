/*
 * Dagger module declaring a FragmentScope-annotated subcomponent that injects SplashFragment, with
 * a nested Factory through which dagger.android builds that injector for one fragment.
 */
package ru.jalsania.stolichki.ui.splash;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class SplashFragmentProvider_ProvideSplashFragmentFactory {
   @Subcomponent
   @FragmentScope
   public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<SplashFragment> {
      }
   }
}
