/*
 * Dagger factory that builds a new ProfileListViewModel_AssistedFactory on every get call; it
 * takes no providers of its own, so nothing is kept between calls.
 */
package ru.jalsania.stolichki.presentation.profile_navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileListViewModel_AssistedFactory_Factory implements Factory<ProfileListViewModel_AssistedFactory> {
  @Override
  public ProfileListViewModel_AssistedFactory get() {
    return new ProfileListViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null, null,
        null);
  }
}
