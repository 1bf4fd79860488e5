/*
 * Dagger factory for FavoriteProductInteractor, which combines a FavoriteProductsRepository with a
 * UserRepository.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.FavoriteProductsRepository;
import ru.jalsania.model.repository.UserRepository;

public final class FavoriteProductInteractor_Factory 
    implements Factory<FavoriteProductInteractor> {
  public final Provider<FavoriteProductsRepository> productsRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public FavoriteProductInteractor_Factory(
      Provider<FavoriteProductsRepository> productsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FavoriteProductInteractor get() {
    // Each provider is resolved once per call, products first, then user. The argument order must
    // match the interactor constructor.
    return new FavoriteProductInteractor(
        productsRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
