/*
 * Supplies DefaultCityViewModel_AssistedFactory to the injection graph; each get() returns a new
 * instance, passing null as its dispatchers provider, and keeps no state.
 */
package ru.jalsania.stolichki.ui.city.default_user_city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultCityViewModel_AssistedFactory_Factory implements Factory<DefaultCityViewModel_AssistedFactory> {
  @Override
  public DefaultCityViewModel_AssistedFactory get() {
    return new DefaultCityViewModel_AssistedFactory(null);
  }
}
