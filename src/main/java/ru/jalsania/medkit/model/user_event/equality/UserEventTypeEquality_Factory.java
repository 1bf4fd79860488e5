/*
 * Supplies UserEventTypeEquality objects through Dagger's Factory interface. Since it needs no
 * dependencies, a single factory stored in InstanceHolder is shared by all callers, and each get
 * call produces a new UserEventTypeEquality.
 */
package ru.jalsania.medkit.model.user_event.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserEventTypeEquality_Factory implements Factory<UserEventTypeEquality> {
  @Override
  public UserEventTypeEquality get() {
    return newInstance();
  }

  public static UserEventTypeEquality_Factory create() {
    // InstanceHolder is initialized on first access, so the shared factory is built lazily by the
    // first create call.
    return InstanceHolder.INSTANCE;
  }

  public static UserEventTypeEquality newInstance() {
    return new UserEventTypeEquality();
  }

  public static final class InstanceHolder {
    static final UserEventTypeEquality_Factory INSTANCE = new UserEventTypeEquality_Factory();

    private InstanceHolder() {}
  }
}
