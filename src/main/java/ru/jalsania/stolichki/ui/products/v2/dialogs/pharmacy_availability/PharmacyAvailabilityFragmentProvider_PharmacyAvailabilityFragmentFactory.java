/*
 * Dagger module declaring a fragment-scoped subcomponent for PharmacyAvailabilityFragment; its
 * Factory is called by dagger.android with the fragment to build the injector for that fragment.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PharmacyAvailabilityFragmentProvider_PharmacyAvailabilityFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface PharmacyAvailabilityFragmentSubcomponent extends AndroidInjector<PharmacyAvailabilityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PharmacyAvailabilityFragment> {}
  }
}
