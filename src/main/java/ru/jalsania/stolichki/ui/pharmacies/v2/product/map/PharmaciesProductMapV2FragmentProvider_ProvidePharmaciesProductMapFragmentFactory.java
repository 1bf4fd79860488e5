/*
 * Dagger module that declares a fragment-scoped subcomponent acting as the AndroidInjector for
 * PharmaciesProductMapV2Fragment; the nested factory builds one for each map fragment that
 * dagger.android injects.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmaciesProductMapV2FragmentProvider_ProvidePharmaciesProductMapFragmentFactory {

  @FragmentScope
  @Subcomponent
  public interface PharmaciesProductMapV2FragmentSubcomponent extends
    AndroidInjector<PharmaciesProductMapV2Fragment> {

    /**
     * Receives the map fragment instance and returns the injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends
      AndroidInjector.Factory<PharmaciesProductMapV2Fragment> {

    }

  }

}
