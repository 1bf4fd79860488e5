/*
 * Holds three unresolved Providers and resolves all of them on every create call, so each
 * CartCouponViewModel receives the dispatchers, cart interactor and message controller current at
 * that moment alongside the caller's Bundle.
 */
package ru.jalsania.stolichki.ui.cart.coupon;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor;

/**
 * Builds a CartCouponViewModel from the screen's arguments plus three injected dependencies.
 */
public final class CartCouponViewModel_AssistedFactory implements CartCouponViewModel.Factory {
  /**
   * Providers are kept instead of values so that resolution waits until a view model is actually
   * built.
   */
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<CartInteractor> cartInteractorProvider;

  public final Provider<MessageController> messageControllerProvider;

  public CartCouponViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<MessageController> messageControllerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.messageControllerProvider = messageControllerProvider;
  }

  @Override
  public CartCouponViewModel create(Bundle arguments) {
    // Order matters: Bundle, then dispatchers, cart interactor and message controller, matching
    // the CartCouponViewModel constructor.
    return new CartCouponViewModel(arguments, dispatchersProvider.get(), cartInteractorProvider.get(), messageControllerProvider.get());
  }
}
