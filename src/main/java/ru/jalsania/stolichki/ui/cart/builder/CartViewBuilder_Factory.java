/*
 * Dagger Factory for CartViewBuilder; get builds nothing, because throw null raises a
 * NullPointerException on each call.
 */
package ru.jalsania.stolichki.ui.cart.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartViewBuilder_Factory implements Factory<CartViewBuilder> {
  @Override
  public CartViewBuilder get() {
    throw null;
  }
}
