/*
 * Dagger Factory that hands out a new ClearCartViewModel_AssistedFactory on every get() call,
 * forwarding its DispatchersProvider provider as is so dispatchers are fetched later, when a view
 * model is created.
 */
package ru.jalsania.stolichki.ui.cart.clear;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearCartViewModel_AssistedFactory_Factory implements Factory<ClearCartViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public ClearCartViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ClearCartViewModel_AssistedFactory get() {
    // Nothing is cached: two get() calls give two distinct assisted factories that share one
    // provider.
    return new ClearCartViewModel_AssistedFactory(dispatchersProvider);
  }
}
