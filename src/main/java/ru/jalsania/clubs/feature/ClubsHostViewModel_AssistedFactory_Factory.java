/*
 * Supplies host view model factories to Dagger: get constructs a fresh
 * ClubsHostViewModel_AssistedFactory per call, since that class needs nothing to be built.
 */
package ru.jalsania.clubs.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubsHostViewModel_AssistedFactory_Factory implements Factory<ClubsHostViewModel_AssistedFactory> {
  @Override
  public ClubsHostViewModel_AssistedFactory get() {
    return new ClubsHostViewModel_AssistedFactory();
  }

  public static final class InstanceHolder {
  }
}
