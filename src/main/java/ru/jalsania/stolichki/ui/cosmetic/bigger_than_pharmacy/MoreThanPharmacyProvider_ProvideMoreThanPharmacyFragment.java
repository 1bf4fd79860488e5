/*
 * Dagger module declaring a FragmentScope subcomponent that injects MoreThanPharmacyFragment. Its
 * nested Factory creates that subcomponent for each fragment through dagger-android's
 * AndroidInjector.
 */
package ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class MoreThanPharmacyProvider_ProvideMoreThanPharmacyFragment {

  @Subcomponent
  @FragmentScope
  public interface MoreThanPharmacyFragmentSubcomponent extends AndroidInjector<MoreThanPharmacyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreThanPharmacyFragment> {}
  }
}
