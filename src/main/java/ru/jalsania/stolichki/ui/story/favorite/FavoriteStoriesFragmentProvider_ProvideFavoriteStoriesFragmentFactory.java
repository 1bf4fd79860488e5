/*
 * Dagger module that declares a FragmentScope-annotated subcomponent for injecting
 * FavoriteStoriesFragment, plus the nested Factory dagger.android calls to build that injector for
 * one fragment instance.
 */
package ru.jalsania.stolichki.ui.story.favorite;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class FavoriteStoriesFragmentProvider_ProvideFavoriteStoriesFragmentFactory {
   @Subcomponent
   @FragmentScope
   public interface FavoriteStoriesFragmentSubcomponent extends AndroidInjector<FavoriteStoriesFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<FavoriteStoriesFragment> {
      }
   }
}
