/*
 * Holds the three untyped providers that PointsBurnoutViewModel.Factory works from, the first
 * being the loyalty points interactor's Dagger factory. All three are stored as passed. Because
 * the fields are raw Provider types, any value read from them needs a cast.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list;

import javax.inject.Provider;

import ru.jalsania.model.interactor.LoyaltyPointsInteractor_Factory;

public final class PointsBurnoutViewModel_AssistedFactory implements PointsBurnoutViewModel.Factory {
  public final Provider interactorFactory;
  public final Provider firstProvider;
  public final Provider secondProvider;

  public PointsBurnoutViewModel_AssistedFactory(LoyaltyPointsInteractor_Factory interactorFactory,
      Provider firstProvider, Provider secondProvider) {
    this.interactorFactory = interactorFactory;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
}
