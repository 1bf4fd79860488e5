/*
 * Dagger module that declares a FragmentScope-annotated subcomponent for injecting
 * SortingFavoriteFragment, together with the nested Factory dagger.android calls to build that
 * injector for one fragment instance.
 */
package ru.jalsania.stolichki.ui.sorting_favorite;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class SortingFavoriteFragmentProvider_ProvideSortingFragmentFactory {
   @Subcomponent
   @FragmentScope
   public interface SortingFavoriteFragmentSubcomponent extends AndroidInjector<SortingFavoriteFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<SortingFavoriteFragment> {
      }
   }
}
