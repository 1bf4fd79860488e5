package ru.jalsania.stolichki.ui.products.filter.item_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterItemListViewModel_AssistedFactory_Factory implements Factory<FilterItemListViewModel_AssistedFactory> {
  /**
   * Unscoped: each get() call creates a new FilterItemListViewModel_AssistedFactory.
   */
  @Override
  public FilterItemListViewModel_AssistedFactory get() {
    return new FilterItemListViewModel_AssistedFactory(null, null, null, null);
  }
}
