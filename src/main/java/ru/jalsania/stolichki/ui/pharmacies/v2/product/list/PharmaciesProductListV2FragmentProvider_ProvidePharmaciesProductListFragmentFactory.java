/*
 * Dagger module that declares a fragment-scoped subcomponent acting as the AndroidInjector for
 * PharmaciesProductListV2Fragment; dagger.android uses the nested factory to build it for each
 * fragment injection.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmaciesProductListV2FragmentProvider_ProvidePharmaciesProductListFragmentFactory {

  @FragmentScope
  @Subcomponent
  public interface PharmaciesProductListV2FragmentSubcomponent extends
    AndroidInjector<PharmaciesProductListV2Fragment> {

    /**
     * Receives the list fragment instance and returns the injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends
      AndroidInjector.Factory<PharmaciesProductListV2Fragment> {

    }

  }

}
