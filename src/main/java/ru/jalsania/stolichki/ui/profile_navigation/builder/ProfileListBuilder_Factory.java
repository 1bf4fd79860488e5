/*
 * Dagger factory for ProfileListBuilder. Each get() resolves a ProfileListFactory from the held
 * provider and builds a new builder around it.
 */
package ru.jalsania.stolichki.ui.profile_navigation.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileListBuilder_Factory implements Factory<ProfileListBuilder> {
  public final Provider<ProfileListFactory> profileListFactoryProvider;

  public ProfileListBuilder_Factory(Provider<ProfileListFactory> profileListFactoryProvider) {
    this.profileListFactoryProvider = profileListFactoryProvider;
  }

  @Override
  public final ProfileListBuilder get() {
    // The provider is queried on every call, so the scoping of ProfileListFactory decides whether
    // builders share one instance.
    return new ProfileListBuilder(profileListFactoryProvider.get());
  }
}
