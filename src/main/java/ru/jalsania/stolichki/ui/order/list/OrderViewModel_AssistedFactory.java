/*
 * Holds the four Providers that the order list's view model factory keeps: order interactor,
 * application preference, local navigation holder and dispatchers. They are exposed as public
 * final fields.
 */
package ru.jalsania.stolichki.ui.order.list;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.interactor.OrderInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Holds the providers the orders screen hands to the view model it builds.
 */
public final class OrderViewModel_AssistedFactory implements OrderViewModel.Factory {
  public final Provider<OrderInteractor> orderInteractor;

  public final Provider<ApplicationPreference> applicationPreference;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Stores each Provider as given without calling get, so no dependency is resolved while this
   * factory is built. Each is resolved only when something later reads it.
   */
  public OrderViewModel_AssistedFactory(Provider<OrderInteractor> orderInteractor,
      Provider<ApplicationPreference> applicationPreference,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.orderInteractor = orderInteractor;
    this.applicationPreference = applicationPreference;
    this.localNavigationHolder = localNavigationHolder;
    this.dispatchersProvider = dispatchersProvider;
  }
}
