/*
 * Dagger-generated factory registered for CartErrorHandler; it holds no providers, since the
 * handler's constructor takes no arguments.
 */
package ru.jalsania.stolichki.presentation.cart.error;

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
public final class CartErrorHandler_Factory implements Factory<CartErrorHandler> {
  @Override
  public CartErrorHandler get() {
    throw null;
  }
}
