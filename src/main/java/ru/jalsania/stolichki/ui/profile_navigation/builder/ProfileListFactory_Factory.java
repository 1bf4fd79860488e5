/*
 * Dagger factory for ProfileListFactory, which takes no dependencies. One shared factory object
 * serves every caller, while get() still returns a new ProfileListFactory each time.
 */
package ru.jalsania.stolichki.ui.profile_navigation.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileListFactory_Factory implements Factory<ProfileListFactory> {
  public static ProfileListFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final ProfileListFactory get() {
    return new ProfileListFactory();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, following Java's
   * lazy class initialisation.
   */
  public static final class InstanceHolder {
    public static final ProfileListFactory_Factory INSTANCE = new ProfileListFactory_Factory();
  }
}
