/*
 * Dagger module that declares a fragment-scoped subcomponent acting as the AndroidInjector for
 * PharmaciesProductFilterFragment; the nested factory builds it for each fragment that is
 * injected.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmaciesProductFilterProvider_ProvidePharmaciesProductFilterFactory {

  @FragmentScope
  @Subcomponent
  public interface PharmaciesProductFilterFragmentSubcomponent extends
    AndroidInjector<PharmaciesProductFilterFragment> {

    /**
     * Receives the filter fragment instance and returns the injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends
      AndroidInjector.Factory<PharmaciesProductFilterFragment> {

    }

  }

}
