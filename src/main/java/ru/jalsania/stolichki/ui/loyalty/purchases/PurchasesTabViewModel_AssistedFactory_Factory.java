/*
 * Dagger factory for PurchasesTabViewModel_AssistedFactory. Each call to get builds a new
 * instance, and no result is cached or reused.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchasesTabViewModel_AssistedFactory_Factory implements Factory<PurchasesTabViewModel_AssistedFactory> {
  @Override
  public final PurchasesTabViewModel_AssistedFactory get() {
    return new PurchasesTabViewModel_AssistedFactory(null, null, null, null);
  }
}
