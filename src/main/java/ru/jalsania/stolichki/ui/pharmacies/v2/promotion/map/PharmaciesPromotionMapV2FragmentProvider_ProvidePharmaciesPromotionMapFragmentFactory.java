/*
 * Wraps in an empty Dagger module a FragmentScope subcomponent that is the AndroidInjector for
 * PharmaciesPromotionMapV2Fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmaciesPromotionMapV2FragmentProvider_ProvidePharmaciesPromotionMapFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface PharmaciesPromotionMapV2FragmentSubcomponent extends AndroidInjector<PharmaciesPromotionMapV2Fragment> {
    /**
     * Its inherited create takes the fragment instance and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmaciesPromotionMapV2Fragment> {
    }
  }
}
