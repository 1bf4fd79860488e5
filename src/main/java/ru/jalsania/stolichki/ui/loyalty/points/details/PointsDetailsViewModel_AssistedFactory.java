package ru.jalsania.stolichki.ui.loyalty.points.details;

import javax.inject.Provider;

/**
 * Keeps both providers; the public final fields are set once in the constructor.
 */
public final class PointsDetailsViewModel_AssistedFactory implements PointsDetailsViewModel.Factory {
  public final Provider savedStateHandle;

  public final Provider loyaltyPointsInteractor;

  /**
   * The providers are stored as given, with no null check.
   */
  public PointsDetailsViewModel_AssistedFactory(Provider savedStateHandle,
      Provider loyaltyPointsInteractor) {

    this.savedStateHandle = savedStateHandle;
    this.loyaltyPointsInteractor = loyaltyPointsInteractor;
  }
}
