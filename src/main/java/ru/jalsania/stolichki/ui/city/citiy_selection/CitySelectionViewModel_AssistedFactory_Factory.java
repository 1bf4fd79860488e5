package ru.jalsania.stolichki.ui.city.citiy_selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CitySelectionViewModel_AssistedFactory_Factory implements Factory<CitySelectionViewModel_AssistedFactory> {
  /**
   * Returns a new CitySelectionViewModel_AssistedFactory on each get() call; nothing is cached
   * here.
   */
  @Override
  public CitySelectionViewModel_AssistedFactory get() {
    return new CitySelectionViewModel_AssistedFactory(null, null, null, null, null, null, null, null);
  }
}
