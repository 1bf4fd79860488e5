package ru.jalsania.stolichki.ui.profile_navigation.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory declared for the ProfileListBuilder binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileListBuilder_Factory implements Factory<ProfileListBuilder> {
  @Override
  public final ProfileListBuilder get() {
    throw null;
  }
}
