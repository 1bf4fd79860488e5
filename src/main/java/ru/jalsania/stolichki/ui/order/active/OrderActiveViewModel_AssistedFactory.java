package ru.jalsania.stolichki.ui.order.active;

import javax.inject.Provider;

import ru.jalsania.model.interactor.OrderInteractor_Factory;

/**
 * Holds the four providers that OrderActiveViewModel.Factory draws on.
 */
public final class OrderActiveViewModel_AssistedFactory
    implements OrderActiveViewModel.Factory {
  /**
   * Typed as a raw Provider, yet the constructor requires an OrderInteractor_Factory.
   */
  public final Provider interactorFactory;

  public final Provider stateProvider;

  public final Provider resourceProvider;

  public final Provider navigatorProvider;

  /**
   * Stores each argument as given, with no null check.
   */
  public OrderActiveViewModel_AssistedFactory(
      OrderInteractor_Factory interactorFactory,
      Provider stateProvider,
      Provider resourceProvider, Provider navigatorProvider) {
    this.interactorFactory = interactorFactory;
    this.stateProvider = stateProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
  }
}
