/*
 * Supplies UserEventEquality objects through Dagger's Factory interface. With no dependencies to
 * hold, it keeps one shared factory in InstanceHolder, while each get call constructs a new
 * UserEventEquality.
 */
package ru.jalsania.medkit.model.user_event.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserEventEquality_Factory implements Factory<UserEventEquality> {
  @Override
  public UserEventEquality get() {
    return newInstance();
  }

  public static UserEventEquality_Factory create() {
    // Repeated calls return the same factory, created when InstanceHolder is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static UserEventEquality newInstance() {
    return new UserEventEquality();
  }

  public static final class InstanceHolder {
    static final UserEventEquality_Factory INSTANCE = new UserEventEquality_Factory();

    private InstanceHolder() {}
  }
}
