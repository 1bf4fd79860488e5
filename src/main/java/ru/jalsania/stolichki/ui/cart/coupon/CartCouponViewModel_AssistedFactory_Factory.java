/*
 * Dagger Factory that returns a fresh CartCouponViewModel_AssistedFactory from each get() call,
 * handing over its three providers unresolved; resolving them is left to the assisted factory's
 * create method, once per view model.
 */
package ru.jalsania.stolichki.ui.cart.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartCouponViewModel_AssistedFactory_Factory implements Factory<CartCouponViewModel_AssistedFactory> {
  // The three providers are stored once at construction and shared by every assisted factory this
  // class produces.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<MessageController> messageControllerProvider;

  public CartCouponViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<MessageController> messageControllerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.messageControllerProvider = messageControllerProvider;
  }

  @Override
  public CartCouponViewModel_AssistedFactory get() {
    // Argument order follows the assisted factory's constructor: dispatchers, cart interactor,
    // then message controller.
    return new CartCouponViewModel_AssistedFactory(dispatchersProvider, cartInteractorProvider, messageControllerProvider);
  }
}
