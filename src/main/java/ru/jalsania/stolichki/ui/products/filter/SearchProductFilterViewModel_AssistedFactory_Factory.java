/*
 * Dagger Factory for SearchProductFilterViewModel_AssistedFactory. It holds no providers of its
 * own, and each get() call builds a new assisted factory through its twelve-argument constructor.
 */
package ru.jalsania.stolichki.ui.products.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchProductFilterViewModel_AssistedFactory_Factory implements Factory<SearchProductFilterViewModel_AssistedFactory> {
  @Override
  public SearchProductFilterViewModel_AssistedFactory get() {
    return new SearchProductFilterViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null,
            null, null, null);
  }
}
