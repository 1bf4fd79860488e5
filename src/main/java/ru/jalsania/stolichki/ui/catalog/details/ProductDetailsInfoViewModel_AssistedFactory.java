/*
 * Implements ProductDetailsInfoViewModel.Factory by holding a javax.inject Provider for each of
 * the thirteen injected dependencies. The constructor only stores them, so building the factory
 * resolves nothing. create calls get once on every provider and passes the values after the
 * bundle, in the view model constructor's order. Whether get hands back a new or a shared instance
 * depends on how each dependency is bound.
 */
package ru.jalsania.stolichki.ui.catalog.details;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.model.interactor.SortingInteractor;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Assisted factory for ProductDetailsInfoViewModel: the arguments come from
 * ProductDetailsInfoFragment, the rest from the providers (AssistedViewModelFactory reads them).
 */
public final class ProductDetailsInfoViewModel_AssistedFactory implements ProductDetailsInfoViewModel.Factory {
  /**
   * The fields are public final: the constructor sets each once, and any code holding the factory
   * can read it.
   */
  public final Provider<ProductInteractor> productInteractor;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<AuthInteractor> authInteractor;

  public final Provider<FavoriteProductInteractor> favoriteProductInteractor;

  public final Provider<PromotionInteractor> promotionInteractor;

  public final Provider<SortingInteractor> sortingInteractor;

  public final Provider<ProductFilterInteractor> productFilterInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<CityInteractor> cityInteractor;

  public final Provider<YandexMetricaController> yandexMetricaController;

  public final Provider<ConnectivityChecker> connectivityChecker;

  public final Provider<MessageController> messageController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Stores each provider exactly as given, without calling get, so no dependency is created at
   * this point.
   */
  public ProductDetailsInfoViewModel_AssistedFactory(Provider<ProductInteractor> productInteractor, Provider<CartInteractor> cartInteractor, Provider<AuthInteractor> authInteractor, Provider<FavoriteProductInteractor> favoriteProductInteractor, Provider<PromotionInteractor> promotionInteractor, Provider<SortingInteractor> sortingInteractor, Provider<ProductFilterInteractor> productFilterInteractor, Provider<LocalNavigationHolder> localNavigationHolder, Provider<CityInteractor> cityInteractor, Provider<YandexMetricaController> yandexMetricaController, Provider<ConnectivityChecker> connectivityChecker, Provider<MessageController> messageController, Provider<DispatchersProvider> dispatchersProvider) {
    this.productInteractor = productInteractor;
    this.cartInteractor = cartInteractor;
    this.authInteractor = authInteractor;
    this.favoriteProductInteractor = favoriteProductInteractor;
    this.promotionInteractor = promotionInteractor;
    this.sortingInteractor = sortingInteractor;
    this.productFilterInteractor = productFilterInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.cityInteractor = cityInteractor;
    this.yandexMetricaController = yandexMetricaController;
    this.connectivityChecker = connectivityChecker;
    this.messageController = messageController;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call resolves all thirteen providers afresh and keeps the constructor's parameter order,
   * with the bundle first and dispatchersProvider last. A null bundle is accepted here and handed
   * on unchanged, but the view model then fails when reading its params.
   */
  @Override
  public ProductDetailsInfoViewModel create(Bundle data) {
    return new ProductDetailsInfoViewModel(data, productInteractor.get(), cartInteractor.get(), authInteractor.get(), favoriteProductInteractor.get(), promotionInteractor.get(), sortingInteractor.get(), productFilterInteractor.get(), localNavigationHolder.get(), cityInteractor.get(), yandexMetricaController.get(), connectivityChecker.get(), messageController.get(), dispatchersProvider.get());
  }
}
