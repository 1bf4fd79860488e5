package ru.jalsania.stolichki.ui.city.city_selectable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectableViewModel_AssistedFactory_Factory implements Factory<CitySelectableViewModel_AssistedFactory> {
  /**
   * Returns a new assisted factory on each call; nothing is cached.
   */
  @Override
  public CitySelectableViewModel_AssistedFactory get() {
    return new CitySelectableViewModel_AssistedFactory(null, null, null);
  }
}
