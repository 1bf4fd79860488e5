/*
 * Dagger factory that yields UserEventListViewModel_AssistedFactory instances. It keeps typed
 * providers for the context and the two interactors and hands them on unresolved, so no dependency
 * is fetched when this factory is built; values are pulled only later, when the resulting
 * factory's create() runs.
 */
package ru.jalsania.medkit.viewmodel.user_event.list;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.medkit.interactor.ReminderInteractor;
import ru.jalsania.medkit.interactor.UserEventInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserEventListViewModel_AssistedFactory_Factory implements Factory<UserEventListViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserEventInteractor> userEventInteractorProvider;

  private final Provider<ReminderInteractor> reminderInteractorProvider;

  /**
   * Provider order matches the order the assisted factory casts them in create(): context, user
   * event interactor, reminder interactor.
   */
  public UserEventListViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<UserEventInteractor> userEventInteractorProvider,
      Provider<ReminderInteractor> reminderInteractorProvider) {
    this.contextProvider = contextProvider;
    this.userEventInteractorProvider = userEventInteractorProvider;
    this.reminderInteractorProvider = reminderInteractorProvider;
  }

  @Override
  public final UserEventListViewModel_AssistedFactory get() {
    // Each get() returns a new factory instance, passing on the three providers it was built with.
    return new UserEventListViewModel_AssistedFactory(contextProvider, userEventInteractorProvider, reminderInteractorProvider);
  }
}
