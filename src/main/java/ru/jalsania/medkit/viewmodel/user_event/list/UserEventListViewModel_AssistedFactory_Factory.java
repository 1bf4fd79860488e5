package ru.jalsania.medkit.viewmodel.user_event.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserEventListViewModel_AssistedFactory_Factory implements Factory<UserEventListViewModel_AssistedFactory> {
  @Override
  public final UserEventListViewModel_AssistedFactory get() {
    // Each get() returns a new factory instance, and all three providers passed here are null.
    return new UserEventListViewModel_AssistedFactory(null, null, null);
  }
}
