/*
 * Dagger Factory for CartViewFactory, whose constructor takes no arguments: create returns one
 * shared factory held in a holder class initialized on first access, and each get call constructs
 * a fresh CartViewFactory.
 */
package ru.jalsania.stolichki.ui.cart.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartViewFactory_Factory implements Factory<CartViewFactory> {
  public static CartViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public CartViewFactory get() {
    return new CartViewFactory();
  }

  public static final class InstanceHolder {
    public static final CartViewFactory_Factory INSTANCE = new CartViewFactory_Factory();
  }
}
