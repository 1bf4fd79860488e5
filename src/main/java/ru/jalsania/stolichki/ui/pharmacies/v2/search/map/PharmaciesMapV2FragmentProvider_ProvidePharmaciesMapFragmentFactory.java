/*
 * Holds, in an empty Dagger module, the FragmentScope subcomponent acting as AndroidInjector for
 * PharmaciesMapV2Fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.map;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmaciesMapV2FragmentProvider_ProvidePharmaciesMapFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface PharmaciesMapV2FragmentSubcomponent extends AndroidInjector<PharmaciesMapV2Fragment> {
    /**
     * Supplies that injector from create(fragment), inherited from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmaciesMapV2Fragment> {
    }
  }
}
