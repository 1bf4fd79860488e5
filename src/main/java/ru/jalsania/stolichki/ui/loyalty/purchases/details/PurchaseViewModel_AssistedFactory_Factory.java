/*
 * Dagger factory binding for PurchaseViewModel_AssistedFactory whose get() constructs a new
 * assisted factory on every call through its six-argument constructor.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseViewModel_AssistedFactory_Factory implements Factory<PurchaseViewModel_AssistedFactory> {
  @Override
  public PurchaseViewModel_AssistedFactory get() {
    return new PurchaseViewModel_AssistedFactory(null, null, null, null, null, null);
  }
}
