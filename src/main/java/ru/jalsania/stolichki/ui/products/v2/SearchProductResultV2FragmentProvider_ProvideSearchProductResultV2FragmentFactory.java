/*
 * Dagger module declaring a fragment-scoped subcomponent for SearchProductResultV2Fragment; its
 * Factory, called by dagger.android with the fragment, builds the injector for that one fragment.
 */
package ru.jalsania.stolichki.ui.products.v2;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class SearchProductResultV2FragmentProvider_ProvideSearchProductResultV2FragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface SearchProductResultV2FragmentSubcomponent extends AndroidInjector<SearchProductResultV2Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchProductResultV2Fragment> {}
  }
}
