/*
 * Dagger module declaring a FragmentScope-annotated subcomponent that injects SortFragment, with a
 * nested Factory that dagger.android uses to create the injector for one fragment.
 */
package ru.jalsania.stolichki.ui.sorting;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class SortFragmentProvider_ProvideSortFragmentFactory {
   @Subcomponent
   @FragmentScope
   public interface SortFragmentSubcomponent extends AndroidInjector<SortFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<SortFragment> {
      }
   }
}
