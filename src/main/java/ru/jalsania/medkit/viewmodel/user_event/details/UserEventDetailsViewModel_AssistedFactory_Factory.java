/*
 * Supplies UserEventDetailsViewModel_AssistedFactory to Dagger from three typed Providers:
 * Context, UserEventInteractor and ReminderInteractor. get() hands the Provider objects, not
 * resolved values, to a new assisted factory, and that factory resolves them only inside its
 * create().
 */
package ru.jalsania.medkit.viewmodel.user_event.details;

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
public final class UserEventDetailsViewModel_AssistedFactory_Factory implements Factory<UserEventDetailsViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserEventInteractor> userEventInteractorProvider;

  private final Provider<ReminderInteractor> reminderInteractorProvider;

  /**
   * Only stores the providers and calls none of them.
   */
  public UserEventDetailsViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<UserEventInteractor> userEventInteractorProvider,
      Provider<ReminderInteractor> reminderInteractorProvider) {
    this.contextProvider = contextProvider;
    this.userEventInteractorProvider = userEventInteractorProvider;
    this.reminderInteractorProvider = reminderInteractorProvider;
  }

  /**
   * Argument order matters: the assisted factory casts firstProvider to Context, secondProvider to
   * UserEventInteractor and thirdProvider to ReminderInteractor. Reordering these arguments would
   * make create() fail with ClassCastException.
   */
  @Override
  public final UserEventDetailsViewModel_AssistedFactory get() {
    return new UserEventDetailsViewModel_AssistedFactory(contextProvider, userEventInteractorProvider, reminderInteractorProvider);
  }
}
