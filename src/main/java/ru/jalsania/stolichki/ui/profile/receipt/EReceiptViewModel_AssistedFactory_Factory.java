/*
 * Dagger factory for EReceiptViewModel_AssistedFactory; each get() call constructs a new instance,
 * passing null for all four provider arguments.
 */
package ru.jalsania.stolichki.ui.profile.receipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EReceiptViewModel_AssistedFactory_Factory implements Factory<EReceiptViewModel_AssistedFactory> {
  @Override
  public final EReceiptViewModel_AssistedFactory get() {
    return new EReceiptViewModel_AssistedFactory(null, null, null, null);
  }
}
