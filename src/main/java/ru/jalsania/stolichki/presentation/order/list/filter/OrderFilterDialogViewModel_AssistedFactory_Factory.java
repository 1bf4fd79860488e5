package ru.jalsania.stolichki.presentation.order.list.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderFilterDialogViewModel_AssistedFactory_Factory implements Factory<OrderFilterDialogViewModel_AssistedFactory> {
  /**
   * Each get() call builds a new OrderFilterDialogViewModel_AssistedFactory; nothing here caches
   * an instance.
   */
  @Override
  public OrderFilterDialogViewModel_AssistedFactory get() {
    return new OrderFilterDialogViewModel_AssistedFactory(null, null, null, null);
  }
}
