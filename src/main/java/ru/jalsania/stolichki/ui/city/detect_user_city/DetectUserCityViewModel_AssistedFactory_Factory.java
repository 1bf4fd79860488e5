/*
 * Supplies DetectUserCityViewModel_AssistedFactory to the injection graph; each get() returns a
 * new instance, passing null for all seven constructor arguments, and the factory keeps no state.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetectUserCityViewModel_AssistedFactory_Factory implements Factory<DetectUserCityViewModel_AssistedFactory> {
  @Override
  public DetectUserCityViewModel_AssistedFactory get() {
    return new DetectUserCityViewModel_AssistedFactory(null, null, null, null, null, null, null);
  }
}
