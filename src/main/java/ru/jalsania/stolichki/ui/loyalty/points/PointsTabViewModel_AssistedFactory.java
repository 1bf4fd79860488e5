package ru.jalsania.stolichki.ui.loyalty.points;

import javax.inject.Provider;

import ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory;

public final class PointsTabViewModel_AssistedFactory implements PointsTabViewModel.Factory {
  public final Provider loyaltyPointsInteractor;

  public final Provider updateNotificationsCountInteractor;

  public final Provider updatePointsRecipients;

  /**
   * The loyaltyPointsInteractor parameter is narrower than its field. A replacement type must stay
   * assignable to Provider for the assignment below to compile.
   */
  public PointsTabViewModel_AssistedFactory(
      LoyaltyPointsInteractor_Factory loyaltyPointsInteractor,
      Provider updateNotificationsCountInteractor,
      Provider updatePointsRecipients) {

    // The values are stored as given, with no null check.
    this.loyaltyPointsInteractor = loyaltyPointsInteractor;
    this.updateNotificationsCountInteractor = updateNotificationsCountInteractor;
    this.updatePointsRecipients = updatePointsRecipients;
  }
}
