/*
 * Holds three providers used to build CartCouponViewModel instances: the cart interactor, the
 * apply-cart subject and the toast source, all fixed when the object is constructed.
 */
package ru.jalsania.stolichki.presentation.cart.coupon;

import javax.inject.Provider;

import ru.jalsania.model.interactor.CartInteractor_Factory;

public final class CartCouponViewModel_AssistedFactory implements CartCouponViewModel.Factory {
  public final Provider interactorProvider;

  public final Provider applyCartSubjectProvider;

  public final Provider toastProvider;

  /**
   * The interactor argument is typed as CartInteractor_Factory but stored in a raw Provider field.
   */
  public CartCouponViewModel_AssistedFactory(CartInteractor_Factory interactorProvider,
      Provider applyCartSubjectProvider, Provider toastProvider) {
    this.interactorProvider = interactorProvider;
    this.applyCartSubjectProvider = applyCartSubjectProvider;
    this.toastProvider = toastProvider;
  }
}
