/*
 * Declares, inside an empty Dagger module, a FragmentScope subcomponent serving as the
 * AndroidInjector for PharmaciesPromotionListV2Fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmaciesPromotionListV2FragmentProvider_ProvidePharmaciesPromotionListFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface PharmaciesPromotionListV2FragmentSubcomponent extends AndroidInjector<PharmaciesPromotionListV2Fragment> {
    /**
     * dagger-android calls this factory's create with the fragment to obtain that injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmaciesPromotionListV2Fragment> {
    }
  }
}
