/*
 * Dagger factory that returns a new PromotionsViewModel_AssistedFactory on each get() call. It
 * holds no providers of its own, so no state carries between calls.
 */
package ru.jalsania.stolichki.ui.promotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsViewModel_AssistedFactory_Factory implements Factory<PromotionsViewModel_AssistedFactory> {
  @Override
  public final PromotionsViewModel_AssistedFactory get() {
    return new PromotionsViewModel_AssistedFactory(null, null, null, null);
  }
}
