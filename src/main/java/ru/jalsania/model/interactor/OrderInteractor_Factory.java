/*
 * Dagger factory for OrderInteractor, which combines the order repository, the user repository and
 * a ConnectivityChecker. The providers are held without being called, so dependencies are obtained
 * only when get() runs.
 */
package ru.jalsania.model.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.model.repository.OrderRepository;
import ru.jalsania.model.repository.UserRepository;

public final class OrderInteractor_Factory implements Factory<OrderInteractor> {
  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public OrderInteractor_Factory(Provider<OrderRepository> orderRepositoryProvider,
                                 Provider<UserRepository> userRepositoryProvider,
                                 Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public OrderInteractor get() {
    // Each call resolves the three providers left to right and constructs a new OrderInteractor.
    // Any reuse of the repositories or checker comes from the providers' own scope.
    return new OrderInteractor(orderRepositoryProvider.get(),
        userRepositoryProvider.get(), connectivityCheckerProvider.get());
  }
}
