/*
 * Supplies Dagger with OrderFilterPreviewViewModel_AssistedFactory instances, and each get() call
 * builds a new one, passing null for both of its raw providers.
 */
package ru.jalsania.stolichki.presentation.order.list.filter.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderFilterPreviewViewModel_AssistedFactory_Factory implements Factory<OrderFilterPreviewViewModel_AssistedFactory> {
  @Override
  public OrderFilterPreviewViewModel_AssistedFactory get() {
    return new OrderFilterPreviewViewModel_AssistedFactory(null, null);
  }
}
