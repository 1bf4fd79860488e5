/*
 * Dagger factory binding for PurchasesViewModel_AssistedFactory whose get() constructs a new
 * assisted factory on every call through its three-argument constructor.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchasesViewModel_AssistedFactory_Factory implements Factory<PurchasesViewModel_AssistedFactory> {
  @Override
  public PurchasesViewModel_AssistedFactory get() {
    return new PurchasesViewModel_AssistedFactory(null, null, null);
  }
}
