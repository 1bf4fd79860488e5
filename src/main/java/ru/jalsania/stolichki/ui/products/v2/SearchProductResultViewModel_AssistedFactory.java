/*
 * A holder of fifteen dependency providers for the search results view model. The injector fills
 * every field through the constructor, and the fields are public so other code can request each
 * dependency when the view model is built. The class itself declares no create method and calls no
 * provider, so it resolves nothing on its own and keeps no other state.
 */
package ru.jalsania.stolichki.ui.products.v2;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.JetBannersInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.model.interactor.SearchHistoryInteractor;
import ru.jalsania.model.interactor.SortingInteractor;
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Holds providers for SearchProductResultViewModel's dependencies, named as
 * SearchProductResultV2ViewModelFactory reads them.
 */
public final class SearchProductResultViewModel_AssistedFactory implements SearchProductResultViewModel.Factory {
  /**
   * Each field is set once and never reassigned. A reader gets an object only by calling get,
   * which can create a new one or return a shared one depending on how the graph scopes that
   * binding.
   */
  public final Provider<ProductInteractor> productInteractorProvider;

  public final Provider<CartInteractor> cartInteractorProvider;

  public final Provider<AuthInteractor> authInteractorProvider;

  public final Provider<ProductFilterInteractor> productFilterInteractorProvider;

  public final Provider<FavoriteProductInteractor> favoriteProductInteractorProvider;

  public final Provider<JetBannersInteractor> jetBannersInteractorProvider;

  public final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  public final Provider<SortingInteractor> sortingInteractorProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<PromotionInteractor> promotionInteractorProvider;

  public final Provider<SearchHistoryInteractor> searchHistoryInteractorProvider;

  public final Provider<YandexMetricaController> yandexMetricaControllerProvider;

  public final Provider<FilterInfoMapper> filterInfoMapperProvider;

  /**
   * Like the other fields, the message controller and dispatchers providers are read through get.
   * Both therefore come from the graph at the moment of reading rather than when the holder was
   * made.
   */
  public final Provider<MessageController> messageControllerProvider;

  public final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Parameters are copied one to one into the same-named fields in declaration order. Adding a
   * dependency means a new parameter, a new field and the matching read wherever the fields are
   * consumed.
   */
  public SearchProductResultViewModel_AssistedFactory(
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ProductFilterInteractor> productFilterInteractorProvider,
      Provider<FavoriteProductInteractor> favoriteProductInteractorProvider,
      Provider<JetBannersInteractor> jetBannersInteractorProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      Provider<SortingInteractor> sortingInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<SearchHistoryInteractor> searchHistoryInteractorProvider,
      Provider<YandexMetricaController> yandexMetricaControllerProvider,
      Provider<FilterInfoMapper> filterInfoMapperProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    // No provider is invoked here, so constructing this holder never builds an interactor or
    // controller.
    this.productInteractorProvider = productInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.productFilterInteractorProvider = productFilterInteractorProvider;
    this.favoriteProductInteractorProvider = favoriteProductInteractorProvider;
    this.jetBannersInteractorProvider = jetBannersInteractorProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.sortingInteractorProvider = sortingInteractorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.searchHistoryInteractorProvider = searchHistoryInteractorProvider;
    this.yandexMetricaControllerProvider = yandexMetricaControllerProvider;
    this.filterInfoMapperProvider = filterInfoMapperProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }
}
