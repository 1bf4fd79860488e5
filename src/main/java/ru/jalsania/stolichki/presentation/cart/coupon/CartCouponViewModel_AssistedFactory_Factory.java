/*
 * Dagger factory that hands out CartCouponViewModel_AssistedFactory objects on request.
 */
package ru.jalsania.stolichki.presentation.cart.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartCouponViewModel_AssistedFactory_Factory implements Factory<CartCouponViewModel_AssistedFactory> {
  @Override
  public CartCouponViewModel_AssistedFactory get() {
    return new CartCouponViewModel_AssistedFactory(null, null, null);
  }
}
