/*
 * Dagger module that declares a fragment-scoped subcomponent acting as the AndroidInjector for
 * PharmaciesPromotionV2Fragment; dagger.android builds one through the nested factory whenever
 * such a fragment is injected.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmaciesPromotionV2FragmentProvider_ProvidePharmaciesPromotionFragmentFactory {

  @FragmentScope
  @Subcomponent
  public interface PharmaciesPromotionV2FragmentSubcomponent extends
    AndroidInjector<PharmaciesPromotionV2Fragment> {

    /**
     * Receives the promotion fragment instance and returns the injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends
      AndroidInjector.Factory<PharmaciesPromotionV2Fragment> {

    }

  }

}
