package ru.jalsania.stolichki.ui.story.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for FavoriteStoriesViewModel_AssistedFactory.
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
public final class FavoriteStoriesViewModel_AssistedFactory_Factory implements Factory<FavoriteStoriesViewModel_AssistedFactory> {
  // Each get call builds a new assisted factory. Nothing is cached between calls.
  @Override
  public FavoriteStoriesViewModel_AssistedFactory get() {
    return new FavoriteStoriesViewModel_AssistedFactory(null, null, null);
  }
}
