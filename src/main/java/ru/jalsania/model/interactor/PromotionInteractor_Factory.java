/*
 * Creates PromotionInteractor objects for Dagger from promotion, user, product-filter,
 * favorite-products and fact-cart repositories, taken from five providers stored at construction.
 * Each get() call reads all five providers and passes their results straight to a new interactor,
 * so nothing is cached here.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.FactCartRepository;
import ru.jalsania.model.repository.FavoriteProductsRepository;
import ru.jalsania.model.repository.PromotionRepository;
import ru.jalsania.model.repository.UserRepository;
import ru.jalsania.model.repository.filter.ProductFilterRepository;

public final class PromotionInteractor_Factory implements Factory<PromotionInteractor> {
  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ProductFilterRepository> productFilterRepositoryProvider;

  public final Provider<FavoriteProductsRepository> favoriteProductsRepositoryProvider;

  public final Provider<FactCartRepository> factCartRepositoryProvider;

  /**
   * The five parameters map one-to-one onto the fields. A null provider is stored as is and only
   * fails later, when get() dereferences it.
   */
  public PromotionInteractor_Factory(Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductFilterRepository> productFilterRepositoryProvider,
      Provider<FavoriteProductsRepository> favoriteProductsRepositoryProvider,
      Provider<FactCartRepository> factCartRepositoryProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.productFilterRepositoryProvider = productFilterRepositoryProvider;
    this.favoriteProductsRepositoryProvider = favoriteProductsRepositoryProvider;
    this.factCartRepositoryProvider = factCartRepositoryProvider;
  }

  @Override
  public final PromotionInteractor get() {
    // Java evaluates the five provider calls left to right, so an exception from an early provider
    // stops the later ones from being queried.
    return new PromotionInteractor(promotionRepositoryProvider.get(), userRepositoryProvider.get(), productFilterRepositoryProvider.get(), favoriteProductsRepositoryProvider.get(), factCartRepositoryProvider.get());
  }
}
