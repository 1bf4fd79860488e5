package ru.jalsania.stolichki.ui.sorting_favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for SortingFavoriteViewModel_AssistedFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SortingFavoriteViewModel_AssistedFactory_Factory implements Factory<SortingFavoriteViewModel_AssistedFactory> {
  // Each get call builds a new assisted factory. Nothing is cached between calls.
  @Override
  public SortingFavoriteViewModel_AssistedFactory get() {
    return new SortingFavoriteViewModel_AssistedFactory(null);
  }
}
