/*
 * Dagger Factory that builds BuyerCardViewModel_AssistedFactory; get() constructs a new instance
 * on every call and caches nothing, so no two callers ever share one.
 */
package ru.jalsania.stolichki.ui.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerCardViewModel_AssistedFactory_Factory implements Factory<BuyerCardViewModel_AssistedFactory> {
  @Override
  public BuyerCardViewModel_AssistedFactory get() {
    return new BuyerCardViewModel_AssistedFactory(null, null, null, null, null, null);
  }
}
