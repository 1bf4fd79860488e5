/*
 * Builds a CartViewModel on each create call by taking one instance from each of seventeen
 * providers and passing them positionally in field declaration order. There is no assisted
 * argument: create takes nothing, and every dependency comes from the injection graph. The
 * constructor only stores the providers, so no interactor or controller is obtained until create
 * runs. Each later call asks every provider again.
 */
package ru.jalsania.stolichki.ui.cart;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.OrderInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Fields are public and final, so other code can also reach any single provider without creating a
 * view model.
 */
public final class CartViewModel_AssistedFactory implements CartViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;
  public final Provider<LocalNavigationHolder> localNavigationHolder;
  public final Provider<AuthInteractor> authInteractor;
  public final Provider<CartInteractor> cartInteractor;
  public final Provider<ProductInteractor> productInteractor;
  public final Provider<FavoriteProductInteractor> favoriteProductInteractor;
  /**
   * Comes from the domain.product package, unlike the neighbouring interactors, which come from
   * model.interactor.
   */
  public final Provider<ProductFilterInteractor> productFilterInteractor;
  public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;
  public final Provider<PharmacyInteractor> pharmacyInteractor;
  public final Provider<PromotionInteractor> promotionInteractor;
  public final Provider<OrderInteractor> orderInteractor;
  public final Provider<CityInteractor> cityInteractor;
  /**
   * Named preference although its type is ApplicationPreference; create passes it thirteenth,
   * after the city interactor.
   */
  public final Provider<ApplicationPreference> preference;
  public final Provider<ResourcesManager> resourcesManager;
  public final Provider<MessageController> messageController;
  public final Provider<YandexMetricaController> yandexMetricaController;
  public final Provider<ConnectivityChecker> connectivityChecker;

  /**
   * Each of the seventeen provider types appears once, so each parameter maps to exactly one field
   * by type as well as by name.
   */
  public CartViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<LocalNavigationHolder> localNavigationHolder, Provider<AuthInteractor> authInteractor,
      Provider<CartInteractor> cartInteractor, Provider<ProductInteractor> productInteractor,
      Provider<FavoriteProductInteractor> favoriteProductInteractor,
      Provider<ProductFilterInteractor> productFilterInteractor,
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
      Provider<PharmacyInteractor> pharmacyInteractor, Provider<PromotionInteractor> promotionInteractor,
      Provider<OrderInteractor> orderInteractor, Provider<CityInteractor> cityInteractor,
      Provider<ApplicationPreference> preference, Provider<ResourcesManager> resourcesManager,
      Provider<MessageController> messageController,
      Provider<YandexMetricaController> yandexMetricaController,
      Provider<ConnectivityChecker> connectivityChecker) {
    this.dispatchersProvider = dispatchersProvider;
    this.localNavigationHolder = localNavigationHolder;
    this.authInteractor = authInteractor;
    this.cartInteractor = cartInteractor;
    this.productInteractor = productInteractor;
    this.favoriteProductInteractor = favoriteProductInteractor;
    this.productFilterInteractor = productFilterInteractor;
    this.pharmacyFilterInteractor = pharmacyFilterInteractor;
    this.pharmacyInteractor = pharmacyInteractor;
    this.promotionInteractor = promotionInteractor;
    this.orderInteractor = orderInteractor;
    this.cityInteractor = cityInteractor;
    this.preference = preference;
    this.resourcesManager = resourcesManager;
    this.messageController = messageController;
    this.yandexMetricaController = yandexMetricaController;
    this.connectivityChecker = connectivityChecker;
  }

  /**
   * Each call returns a new CartViewModel. Whether its dependencies are new or shared depends on
   * each provider's binding scope.
   */
  @Override
  public CartViewModel create() {
    return new CartViewModel(dispatchersProvider.get(), localNavigationHolder.get(), authInteractor.get(),
        cartInteractor.get(), productInteractor.get(), favoriteProductInteractor.get(),
        productFilterInteractor.get(), pharmacyFilterInteractor.get(), pharmacyInteractor.get(),
        promotionInteractor.get(), orderInteractor.get(), cityInteractor.get(), preference.get(),
        resourcesManager.get(), messageController.get(), yandexMetricaController.get(),
        connectivityChecker.get());
  }
}
