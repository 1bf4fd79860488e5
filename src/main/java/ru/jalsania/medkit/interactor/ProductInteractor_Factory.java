/*
 * Supplies ProductInteractor objects to Dagger from a product repository source and a user
 * repository provider. Each get() call asks both again and constructs a new interactor, and this
 * class caches no instance.
 */
package ru.jalsania.medkit.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.repository.ProductRepository_Factory;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductInteractor_Factory implements Factory<ProductInteractor> {
  /**
   * Typed as ProductRepository_Factory rather than a general Provider, so only an instance of that
   * class can feed the repository argument.
   */
  public final ProductRepository_Factory productRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ProductInteractor_Factory(
      ProductRepository_Factory productRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProductInteractor get() {
    // The product repository is requested before the user repository on every call.
    return new ProductInteractor(productRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
