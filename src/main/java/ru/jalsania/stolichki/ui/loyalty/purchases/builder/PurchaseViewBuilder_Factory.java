/*
 * Dagger factory binding for PurchaseViewBuilder, marked with Dagger's generated, scope and
 * qualifier metadata annotations, with get() as its one member.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseViewBuilder_Factory implements Factory<PurchaseViewBuilder> {
  @Override
  public PurchaseViewBuilder get() {
    throw null;
  }
}
