package ru.jalsania.stolichki.ui.cart.order_type;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CartOrderTypeFragment_MembersInjector implements MembersInjector<CartOrderTypeFragment> {

  // Empty body: the component's inject method assigns the fields.
  @Override
  public void injectMembers(CartOrderTypeFragment instance) {
  }
}
