/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * FavoriteProductsFragment; its nested Factory is what dagger.android uses to build an injector
 * for each fragment instance.
 */
package ru.jalsania.stolichki.ui.profile.favorite;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module(subcomponents =
    FavoriteProductsFragmentProvider_ProvideFavoriteProductsFragmentFactory.FavoriteProductsFragmentSubcomponent.class)
public abstract class FavoriteProductsFragmentProvider_ProvideFavoriteProductsFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface FavoriteProductsFragmentSubcomponent
      extends AndroidInjector<FavoriteProductsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteProductsFragment> {}
  }
}
