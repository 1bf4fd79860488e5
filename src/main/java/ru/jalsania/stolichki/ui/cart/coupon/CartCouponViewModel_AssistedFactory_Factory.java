package ru.jalsania.stolichki.ui.cart.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding has no scope, so every get() call constructs a fresh
 * CartCouponViewModel_AssistedFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartCouponViewModel_AssistedFactory_Factory implements Factory<CartCouponViewModel_AssistedFactory> {
  @Override
  public CartCouponViewModel_AssistedFactory get() {
    return new CartCouponViewModel_AssistedFactory(null, null, null);
  }
}
