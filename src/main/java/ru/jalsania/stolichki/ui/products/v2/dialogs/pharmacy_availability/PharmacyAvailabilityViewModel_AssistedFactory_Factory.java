/*
 * Supplies PharmacyAvailabilityViewModel_AssistedFactory, handing it the stored
 * DispatchersProvider provider.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyAvailabilityViewModel_AssistedFactory_Factory implements Factory<PharmacyAvailabilityViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public PharmacyAvailabilityViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PharmacyAvailabilityViewModel_AssistedFactory get() {
    // The typed provider lands in the assisted factory's raw interactorProvider field, which is
    // what lets its cast to DispatchersProvider succeed; a new factory is built per call.
    return new PharmacyAvailabilityViewModel_AssistedFactory(dispatchersProviderProvider);
  }
}
