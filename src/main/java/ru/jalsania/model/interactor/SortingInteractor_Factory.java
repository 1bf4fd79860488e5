/*
 * Supplies Dagger with a new SortingInteractor on each get(), wrapping whatever SortingRepository
 * the single stored provider returns at that moment; nothing is cached in this factory.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.model.repository.SortingRepository;

public final class SortingInteractor_Factory implements Factory<SortingInteractor> {
  public final Provider<SortingRepository> sortingRepositoryProvider;

  public SortingInteractor_Factory(Provider<SortingRepository> sortingRepositoryProvider) {
    this.sortingRepositoryProvider = sortingRepositoryProvider;
  }

  @Override
  public final SortingInteractor get() {
    return new SortingInteractor(sortingRepositoryProvider.get());
  }
}
