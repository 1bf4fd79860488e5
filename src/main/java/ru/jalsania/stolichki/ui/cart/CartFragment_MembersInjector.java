package ru.jalsania.stolichki.ui.cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {

  // Empty body: the component's inject method assigns the fields.
  @Override
  public void injectMembers(CartFragment instance) {
  }
}
