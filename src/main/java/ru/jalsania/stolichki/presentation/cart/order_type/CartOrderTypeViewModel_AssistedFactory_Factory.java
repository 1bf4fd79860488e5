/*
 * Dagger factory with no fields or dependencies of its own. Each get() call constructs a new
 * CartOrderTypeViewModel_AssistedFactory and returns it, so two calls never share an instance.
 */
package ru.jalsania.stolichki.presentation.cart.order_type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartOrderTypeViewModel_AssistedFactory_Factory implements Factory<CartOrderTypeViewModel_AssistedFactory> {
  @Override
  public CartOrderTypeViewModel_AssistedFactory get() {
    return new CartOrderTypeViewModel_AssistedFactory(null);
  }
}
