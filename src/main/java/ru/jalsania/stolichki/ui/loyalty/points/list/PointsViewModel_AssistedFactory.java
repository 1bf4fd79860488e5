package ru.jalsania.stolichki.ui.loyalty.points.list;

import javax.inject.Provider;

import ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory;

/**
 * Keeps the providers used to build PointsViewModel, each stored as passed with no null check.
 */
public final class PointsViewModel_AssistedFactory implements PointsViewModel.Factory {
  public final Provider interactorFactory;
  public final Provider firstProvider;
  public final Provider secondProvider;

  public PointsViewModel_AssistedFactory(LoyaltyPointsInteractor_Factory interactorFactory, Provider firstProvider,
      Provider secondProvider) {
    this.interactorFactory = interactorFactory;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
}
