/*
 * Implements MedsDetailsViewModel.Factory by storing six javax.inject providers: context,
 * medicine, user-event, reminder, units and cart interactors. Each provider stays unopened in a
 * public final field, so constructing this object builds none of those dependencies. A value is
 * produced only when a caller invokes get on the matching provider, and whether that returns a
 * shared or fresh instance depends on how the provider was bound.
 */
package ru.jalsania.medkit.viewmodel.meds.details;

import android.content.Context;
import javax.inject.Provider;
import ru.jalsania.medkit.interactor.MedsInteractor;
import ru.jalsania.medkit.interactor.ReminderInteractor;
import ru.jalsania.medkit.interactor.UnitsInteractor;
import ru.jalsania.medkit.interactor.UserEventInteractor;
import ru.jalsania.model.interactor.CartInteractor;

/**
 * Holds the providers that MedsDetailsViewModel is built from; the fragment reads them by name.
 */
public final class MedsDetailsViewModel_AssistedFactory implements MedsDetailsViewModel.Factory {
  public final Provider<Context> contextProvider;

  public final Provider<MedsInteractor> medsInteractorProvider;

  public final Provider<UserEventInteractor> userEventInteractorProvider;

  public final Provider<ReminderInteractor> reminderInteractorProvider;

  public final Provider<UnitsInteractor> unitsInteractorProvider;

  public final Provider<CartInteractor> cartInteractorProvider;

  /**
   * Assigns the providers in parameter order without calling get or checking for null.
   */
  public MedsDetailsViewModel_AssistedFactory(Provider<Context> contextProvider, Provider<MedsInteractor> medsInteractorProvider, Provider<UserEventInteractor> userEventInteractorProvider, Provider<ReminderInteractor> reminderInteractorProvider, Provider<UnitsInteractor> unitsInteractorProvider, Provider<CartInteractor> cartInteractorProvider) {
    this.contextProvider = contextProvider;
    this.medsInteractorProvider = medsInteractorProvider;
    this.userEventInteractorProvider = userEventInteractorProvider;
    this.reminderInteractorProvider = reminderInteractorProvider;
    this.unitsInteractorProvider = unitsInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }
}
