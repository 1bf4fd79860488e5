/*
 * Dagger factory type for PurchaseDataSource. Its get never returns, because throwing null raises
 * a NullPointerException.
 */
package ru.jalsania.stolichki.domain.loyalty.datasourse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseDataSource_Factory implements Factory<PurchaseDataSource> {
  @Override
  public PurchaseDataSource get() {
    throw null;
  }
}
