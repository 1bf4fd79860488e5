package ru.jalsania.stolichki.ui.story.slider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesSliderViewModel_AssistedFactory_Factory implements Factory<StoriesSliderViewModel_AssistedFactory> {
  // There is no caching, so each call returns a distinct factory. All four of its providers are
  // null.
  @Override
  public StoriesSliderViewModel_AssistedFactory get() {
    return new StoriesSliderViewModel_AssistedFactory(null, null, null, null);
  }
}
