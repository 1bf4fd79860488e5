/*
 * Fills the list fragment's viewModelFactory field from a provider; injectMembers fetches one
 * factory on each call and passes it to the static setter, which performs the assignment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesProductListV2Fragment_MembersInjector
  implements MembersInjector<PharmaciesProductListV2Fragment> {
  private final Provider<PharmaciesProductListViewModel_AssistedFactory> viewModelFactoryProvider;

  public PharmaciesProductListV2Fragment_MembersInjector(
      Provider<PharmaciesProductListViewModel_AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PharmaciesProductListV2Fragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private and reachable from this
   * package; whatever the caller passes, null included, is stored as given.
   */
  public static void injectViewModelFactory(PharmaciesProductListV2Fragment instance,
      PharmaciesProductListViewModel_AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
