package ru.jalsania.stolichki.ui.loyalty.messages.details;

import javax.inject.Provider;

import ru.jalsania.model.interactor.LoyaltyMessagesInteractor_Factory;

public final class MessageDetailsViewModel_AssistedFactory implements MessageDetailsViewModel.Factory {
  public final Provider savedStateHandle;

  public final Provider loyaltyMessagesInteractor;

  public final Provider markNotificationInteractor;

  public final Provider updateNotificationsCountInteractor;

  /**
   * The loyaltyMessagesInteractor parameter is narrower than its field. Any new type for it must
   * stay assignable to Provider or the assignment below will not compile.
   */
  public MessageDetailsViewModel_AssistedFactory(Provider savedStateHandle,
      LoyaltyMessagesInteractor_Factory loyaltyMessagesInteractor,
      Provider markNotificationInteractor,
      Provider updateNotificationsCountInteractor) {

    // All four values are stored as given, with no null check.
    this.savedStateHandle = savedStateHandle;
    this.loyaltyMessagesInteractor = loyaltyMessagesInteractor;
    this.markNotificationInteractor = markNotificationInteractor;
    this.updateNotificationsCountInteractor = updateNotificationsCountInteractor;
  }
}
