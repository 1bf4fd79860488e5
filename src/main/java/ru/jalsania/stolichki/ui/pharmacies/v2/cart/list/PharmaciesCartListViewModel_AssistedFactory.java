/*
 * Stores nine providers, from dispatchers through resources, for the cart's pharmacy list view
 * model. They are kept as public final fields that can be read after construction. No dependency
 * is resolved here; each one is created only when some caller calls get() on its provider.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Holds the providers the cart's pharmacy list hands to its view model (the fragment builds the
 * view model from them with its arguments).
 */
public final class PharmaciesCartListViewModel_AssistedFactory implements PharmaciesCartListViewModel.Factory {
  /**
   * Fields follow the constructor's parameter order, so the two lists can be checked against each
   * other line by line.
   */
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<CityInteractor> cityInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

  /**
   * Both filter interactors are held: pharmacyFilterInteractor above and productFilterInteractor
   * here.
   */
  public final Provider<ProductFilterInteractor> productFilterInteractor;

  public final Provider<MessageController> messageController;

  public final Provider<ConnectivityChecker> connectivityChecker;

  public final Provider<ResourcesManager> resourcesManager;

  /**
   * Parameters run from dispatchersProvider first to resourcesManager last. All nine types differ,
   * so a swapped argument fails to compile.
   */
  public PharmaciesCartListViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<CartInteractor> cartInteractor, Provider<CityInteractor> cityInteractor,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
      Provider<ProductFilterInteractor> productFilterInteractor,
      Provider<MessageController> messageController, Provider<ConnectivityChecker> connectivityChecker,
      Provider<ResourcesManager> resourcesManager) {
    // Each provider is stored as given. A null provider is only noticed when its get() is called.
    this.dispatchersProvider = dispatchersProvider;
    this.cartInteractor = cartInteractor;
    this.cityInteractor = cityInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.pharmacyFilterInteractor = pharmacyFilterInteractor;
    this.productFilterInteractor = productFilterInteractor;
    this.messageController = messageController;
    this.connectivityChecker = connectivityChecker;
    this.resourcesManager = resourcesManager;
  }
}
