/*
 * Supplies Dagger with a new CartRepository on each get() call, wrapping the CartRestApi that its
 * single dagger.internal.Provider returns at that moment.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.network.CartRestApi;

public final class CartRepository_Factory implements Factory<CartRepository> {
  public final Provider<CartRestApi> cartRestApiProvider;

  public CartRepository_Factory(Provider<CartRestApi> cartRestApiProvider) {
    this.cartRestApiProvider = cartRestApiProvider;
  }

  @Override
  public final CartRepository get() {
    return new CartRepository(cartRestApiProvider.get());
  }
}
