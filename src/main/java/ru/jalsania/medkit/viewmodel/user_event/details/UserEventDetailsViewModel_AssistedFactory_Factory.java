package ru.jalsania.medkit.viewmodel.user_event.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserEventDetailsViewModel_AssistedFactory_Factory implements Factory<UserEventDetailsViewModel_AssistedFactory> {

  @Override
  public final UserEventDetailsViewModel_AssistedFactory get() {
    // Builds a separate factory for every call; the three arguments go in order.
    return new UserEventDetailsViewModel_AssistedFactory(null, null, null);
  }
}
