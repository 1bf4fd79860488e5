/*
 * Declares a fragment-scoped subcomponent that injects a CosmeticBannerFragment.
 */
package ru.jalsania.stolichki.ui.main.cosmeticBanner;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CosmeticBannerProvider_ContributeCosmeticBannerFragmentProvider {
  @FragmentScope
  @Subcomponent
  public interface CosmeticBannerFragmentSubcomponent extends AndroidInjector<CosmeticBannerFragment> {
    /**
     * The create method inherited from AndroidInjector.Factory receives the fragment and returns
     * an injector for that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CosmeticBannerFragment> {
    }
  }
}
