package ru.jalsania.stolichki.ui.order.cancel_order;

import javax.inject.Provider;

import ru.jalsania.model.interactor.OrderInteractor_Factory;

/**
 * Holds the four providers that CancelOrderViewModel.Factory draws on.
 */
public final class CancelOrderViewModel_AssistedFactory
    implements CancelOrderViewModel.Factory {
  /**
   * Raw Provider field filled from an OrderInteractor_Factory argument.
   */
  public final Provider interactorFactory;

  public final Provider stateProvider;

  public final Provider resourceProvider;

  public final Provider navigatorProvider;

  /**
   * Arguments are stored unchanged; a null is kept as null.
   */
  public CancelOrderViewModel_AssistedFactory(
      OrderInteractor_Factory interactorFactory,
      Provider stateProvider,
      Provider resourceProvider,
      Provider navigatorProvider) {
    this.interactorFactory = interactorFactory;
    this.stateProvider = stateProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
  }
}
