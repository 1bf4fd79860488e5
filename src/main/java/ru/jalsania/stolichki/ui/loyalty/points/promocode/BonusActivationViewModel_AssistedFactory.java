package ru.jalsania.stolichki.ui.loyalty.points.promocode;

import javax.inject.Provider;

import ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory;

/**
 * Keeps an interactor factory and one other provider for BonusActivationViewModel, stored as
 * passed, unchecked.
 */
public final class BonusActivationViewModel_AssistedFactory implements BonusActivationViewModel.Factory {
  public final Provider interactorFactory;
  public final Provider firstProvider;

  public BonusActivationViewModel_AssistedFactory(LoyaltyPointsInteractor_Factory interactorFactory,
      Provider firstProvider) {
    this.interactorFactory = interactorFactory;
    this.firstProvider = firstProvider;
  }
}
