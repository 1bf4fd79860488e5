/*
 * Turns the order details screen's Bundle into an OrderDetailsViewModel by pairing it with
 * dependencies resolved from the stored providers. Construction only records the providers. create
 * calls get() on each one per call, so a factory built once can serve several view models.
 */
package ru.jalsania.stolichki.ui.order.details;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.JetBannersInteractor;
import ru.jalsania.model.interactor.OrderInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Holds the eight providers the order details screen hands to the view model it builds with the
 * screen's arguments.
 */
public final class OrderDetailsViewModel_AssistedFactory implements OrderDetailsViewModel.Factory {
  /**
   * The fields are public final: readable outside the factory but never replaced after
   * construction.
   */
  public final Provider<ResourcesManager> resourcesManager;

  public final Provider<OrderInteractor> orderInteractor;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<PharmacyInteractor> pharmacyInteractor;

  public final Provider<FavoriteProductInteractor> favoriteProductInteractor;

  public final Provider<JetBannersInteractor> jetBannersInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public OrderDetailsViewModel_AssistedFactory(Provider<ResourcesManager> resourcesManager,
      Provider<OrderInteractor> orderInteractor, Provider<CartInteractor> cartInteractor,
      Provider<PharmacyInteractor> pharmacyInteractor,
      Provider<FavoriteProductInteractor> favoriteProductInteractor,
      Provider<JetBannersInteractor> jetBannersInteractor,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Providers are stored without null checks. A null provider only fails when create
    // dereferences it.
    this.resourcesManager = resourcesManager;
    this.orderInteractor = orderInteractor;
    this.cartInteractor = cartInteractor;
    this.pharmacyInteractor = pharmacyInteractor;
    this.favoriteProductInteractor = favoriteProductInteractor;
    this.jetBannersInteractor = jetBannersInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OrderDetailsViewModel create(Bundle bundle) {
    // The argument order is bundle, resources, order, cart, pharmacy, favorites, banners,
    // navigation holder, then dispatchers, and it must track the OrderDetailsViewModel
    // constructor. All eight dependency types differ, so a misordered argument fails to compile
    // rather than passing silently.
    return new OrderDetailsViewModel(bundle, resourcesManager.get(), orderInteractor.get(),
        cartInteractor.get(), pharmacyInteractor.get(), favoriteProductInteractor.get(),
        jetBannersInteractor.get(), localNavigationHolder.get(), dispatchersProvider.get());
  }
}
