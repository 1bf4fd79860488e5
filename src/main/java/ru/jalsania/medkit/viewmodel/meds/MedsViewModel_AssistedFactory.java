/*
 * Implements MedsViewModel.Factory by storing five javax.inject providers: context, medicine,
 * user-event, cart and reminder interactors. Each provider stays unopened in a public final field,
 * so building this object creates none of those dependencies. A value comes into being only when a
 * caller calls get on the provider.
 */
package ru.jalsania.medkit.viewmodel.meds;

import android.content.Context;
import javax.inject.Provider;
import ru.jalsania.medkit.interactor.MedsInteractor;
import ru.jalsania.medkit.interactor.ReminderInteractor;
import ru.jalsania.medkit.interactor.UserEventInteractor;
import ru.jalsania.model.interactor.CartInteractor;

/**
 * Holds the providers that MedsViewModel is built from; the fragment reads them by name.
 */
public final class MedsViewModel_AssistedFactory implements MedsViewModel.Factory {
  public final Provider<Context> context;

  public final Provider<MedsInteractor> medsInteractor;

  public final Provider<UserEventInteractor> userEventInteractor;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<ReminderInteractor> reminderInteractor;

  /**
   * Keeps each provider exactly as passed, without null checks or calls to get.
   */
  public MedsViewModel_AssistedFactory(Provider<Context> context, Provider<MedsInteractor> medsInteractor, Provider<UserEventInteractor> userEventInteractor, Provider<CartInteractor> cartInteractor, Provider<ReminderInteractor> reminderInteractor) {
    this.context = context;
    this.medsInteractor = medsInteractor;
    this.userEventInteractor = userEventInteractor;
    this.cartInteractor = cartInteractor;
    this.reminderInteractor = reminderInteractor;
  }
}
