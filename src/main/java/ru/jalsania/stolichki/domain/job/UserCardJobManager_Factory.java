/*
 * Stateless Dagger factory for UserCardJobManager, shared as one instance through create.
 */
package ru.jalsania.stolichki.domain.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserCardJobManager_Factory implements Factory<UserCardJobManager> {
  @Override
  public UserCardJobManager get() {
    // No scoping here: every call constructs another UserCardJobManager.
    return new UserCardJobManager();
  }

  public static UserCardJobManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Class initialization of this holder happens on first use, such as the first create call, so
   * INSTANCE is built lazily and just once.
   */
  public static final class InstanceHolder {
    public static final UserCardJobManager_Factory INSTANCE = new UserCardJobManager_Factory();
  }
}
