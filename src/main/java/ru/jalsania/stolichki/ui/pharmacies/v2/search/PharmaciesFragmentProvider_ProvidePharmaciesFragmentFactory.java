/*
 * An empty Dagger module holding a FragmentScope subcomponent, the AndroidInjector for
 * PharmaciesFragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmaciesFragmentProvider_ProvidePharmaciesFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface PharmaciesFragmentSubcomponent extends AndroidInjector<PharmaciesFragment> {
    /**
     * dagger-android builds the injector through create(fragment), inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PharmaciesFragment> {
    }
  }
}
