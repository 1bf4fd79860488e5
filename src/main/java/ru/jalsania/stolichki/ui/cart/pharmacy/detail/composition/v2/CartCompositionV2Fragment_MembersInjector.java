package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CartCompositionV2Fragment_MembersInjector implements MembersInjector<CartCompositionV2Fragment> {

  // Empty body: the component's inject method assigns the fields.
  @Override
  public void injectMembers(CartCompositionV2Fragment instance) {
  }
}
