package ru.jalsania.stolichki.ui.order.cancel_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for CancelOrderViewModel_AssistedFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelOrderViewModel_AssistedFactory_Factory implements Factory<CancelOrderViewModel_AssistedFactory> {
  @Override
  public final CancelOrderViewModel_AssistedFactory get() {
    // Every get() returns a new, separate instance.
    return new CancelOrderViewModel_AssistedFactory(null, null, null, null);
  }
}
