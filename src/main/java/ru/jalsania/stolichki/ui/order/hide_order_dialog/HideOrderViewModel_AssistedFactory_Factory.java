/*
 * Dagger factory that hands the DispatchersProvider binding to a new
 * HideOrderViewModel_AssistedFactory on each get call.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HideOrderViewModel_AssistedFactory_Factory implements Factory<HideOrderViewModel_AssistedFactory> {
  /**
   * Kept as a Provider so resolution is deferred.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  public HideOrderViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HideOrderViewModel_AssistedFactory get() {
    // Passes the Provider itself, not its value, so the dispatchers are resolved later when create
    // runs, not while this factory is assembled.
    return new HideOrderViewModel_AssistedFactory(dispatchersProvider);
  }
}
