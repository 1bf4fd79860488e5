/*
 * Dagger factory for ExpirationOrderViewModel_AssistedFactory that takes no constructor
 * dependencies.
 */
package ru.jalsania.stolichki.ui.order.extend_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpirationOrderViewModel_AssistedFactory_Factory implements Factory<ExpirationOrderViewModel_AssistedFactory> {
  @Override
  public ExpirationOrderViewModel_AssistedFactory get() {
    // A fresh factory object is built on every get call and none is cached, so callers should not
    // rely on getting the same instance.
    return new ExpirationOrderViewModel_AssistedFactory(null);
  }
}
