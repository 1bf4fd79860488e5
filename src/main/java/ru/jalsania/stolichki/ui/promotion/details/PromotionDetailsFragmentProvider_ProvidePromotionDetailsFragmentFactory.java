/*
 * Dagger module that declares a subcomponent for injecting PromotionDetailsFragment, annotated
 * with FragmentScope, plus a nested Factory through which dagger.android builds that injector for
 * one given fragment instance.
 */
package ru.jalsania.stolichki.ui.promotion.details;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PromotionDetailsFragmentProvider_ProvidePromotionDetailsFragmentFactory {
   @Subcomponent
   @FragmentScope
   public interface PromotionDetailsFragmentSubcomponent extends AndroidInjector<PromotionDetailsFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<PromotionDetailsFragment> {
      }
   }
}
