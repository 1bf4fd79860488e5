package ru.jalsania.stolichki.ui.cart.coupon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier metadata is empty, so none of the fragment's injection points are qualified.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartCouponFragment_MembersInjector implements MembersInjector<CartCouponFragment> {

  // Empty body: the component's inject method assigns the fields.
  @Override
  public void injectMembers(CartCouponFragment instance) {
  }
}
