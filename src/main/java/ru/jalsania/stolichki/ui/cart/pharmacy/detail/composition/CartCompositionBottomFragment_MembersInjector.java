package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CartCompositionBottomFragment_MembersInjector implements MembersInjector<CartCompositionBottomFragment> {

  // Empty body: the component's inject method assigns the fields.
  @Override
  public void injectMembers(CartCompositionBottomFragment instance) {
  }
}
