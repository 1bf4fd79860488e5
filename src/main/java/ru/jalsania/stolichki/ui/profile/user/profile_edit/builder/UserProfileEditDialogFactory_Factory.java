/*
 * Dagger factory for UserProfileEditDialogFactory: create() always returns the same shared factory
 * object, while get() builds a new UserProfileEditDialogFactory each time.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileEditDialogFactory_Factory implements Factory<UserProfileEditDialogFactory> {
  public static UserProfileEditDialogFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final UserProfileEditDialogFactory get() {
    return new UserProfileEditDialogFactory();
  }

  /**
   * Holding INSTANCE in a nested class defers its construction until create() first touches it,
   * and the JVM's class initialisation guarantees only one instance is made.
   */
  public static final class InstanceHolder {
    public static final UserProfileEditDialogFactory_Factory INSTANCE = new UserProfileEditDialogFactory_Factory();
  }
}
