package ru.jalsania.stolichki.ui.cart.coupon;

import javax.inject.Provider;

import ru.jalsania.model.interactor.CartInteractor_Factory;

/**
 * All three dependencies are stored as raw Providers. The interactor argument compiles only
 * because CartInteractor_Factory is itself a Provider.
 */
public final class CartCouponViewModel_AssistedFactory implements CartCouponViewModel.Factory {
  public final Provider stateProvider;

  public final Provider interactorFactory;

  public final Provider dispatcherProvider;

  public CartCouponViewModel_AssistedFactory(
      Provider stateProvider, CartInteractor_Factory interactorFactory, Provider dispatcherProvider) {
    this.stateProvider = stateProvider;
    this.interactorFactory = interactorFactory;
    this.dispatcherProvider = dispatcherProvider;
  }
}
