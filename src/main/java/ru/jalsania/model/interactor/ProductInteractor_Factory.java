/*
 * Builds ProductInteractor objects on demand for Dagger by taking one product, user,
 * product-filter and city repository from its four providers each time get() is called. The
 * providers are fixed at construction and never replaced, so every interactor this factory makes
 * draws from the same four sources.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.CityRepository;
import ru.jalsania.model.repository.ProductRepository;
import ru.jalsania.model.repository.UserRepository;
import ru.jalsania.model.repository.filter.ProductFilterRepository;

public final class ProductInteractor_Factory implements Factory<ProductInteractor> {
  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ProductFilterRepository> productFilterRepositoryProvider;

  public final Provider<CityRepository> cityRepositoryProvider;

  public ProductInteractor_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductFilterRepository> productFilterRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productFilterRepositoryProvider = productFilterRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public final ProductInteractor get() {
    // The providers are queried left to right in constructor-parameter order. Whether repeated
    // calls share repository instances depends on each provider's own binding, not on this
    // factory.
    return new ProductInteractor(productRepositoryProvider.get(), userRepositoryProvider.get(), productFilterRepositoryProvider.get(), cityRepositoryProvider.get());
  }
}
