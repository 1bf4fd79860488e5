/*
 * Dagger module declaring the fragment-scoped subcomponent that dagger.android uses to inject
 * PromotionsFragment. Its nested Factory creates it per fragment.
 */
package ru.jalsania.stolichki.ui.promotion;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PromotionsFragmentProvider_ProvidePromotionsFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface PromotionsFragmentSubcomponent extends AndroidInjector<PromotionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionsFragment> {
    }
  }
}
