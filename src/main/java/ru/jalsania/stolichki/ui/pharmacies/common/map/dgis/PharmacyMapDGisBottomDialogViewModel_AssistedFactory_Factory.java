/*
 * Dagger binding that supplies the dgis bottom dialog's assisted view-model factory, built from a
 * DispatchersProvider provider fixed at construction.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Each get call builds a new assisted factory over the provider this factory was given, instead of
 * returning a shared one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmacyMapDGisBottomDialogViewModel_AssistedFactory_Factory implements Factory<PharmacyMapDGisBottomDialogViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public PharmacyMapDGisBottomDialogViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public final PharmacyMapDGisBottomDialogViewModel_AssistedFactory get() {
    // Hands over the Provider itself rather than a resolved DispatchersProvider, so resolution
    // waits until the assisted factory's create runs.
    return new PharmacyMapDGisBottomDialogViewModel_AssistedFactory(dispatchersProvider);
  }

  /**
   * Static entry point that does the same as the constructor; every call returns a new factory,
   * not a cached instance.
   */
  public static PharmacyMapDGisBottomDialogViewModel_AssistedFactory_Factory create(Provider<DispatchersProvider> dispatchersProvider) {
    return new PharmacyMapDGisBottomDialogViewModel_AssistedFactory_Factory(dispatchersProvider);
  }
}
