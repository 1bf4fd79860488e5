/*
 * Dagger module that declares a fragment-scoped subcomponent acting as the AndroidInjector for
 * PharmaciesProductV2Fragment; dagger.android builds one through the nested factory each time such
 * a fragment is injected.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmaciesProductV2FragmentProvider_ProvidePharmaciesProductV2FragmentFactory {

  @FragmentScope
  @Subcomponent
  public interface PharmaciesProductV2FragmentSubcomponent extends
    AndroidInjector<PharmaciesProductV2Fragment> {

    /**
     * Receives the fragment instance and returns the injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends
      AndroidInjector.Factory<PharmaciesProductV2Fragment> {

    }

  }

}
