/*
 * Keeps the eleven providers needed for a PromotionDetailsViewModel in public final fields,
 * assigned once by the constructor. Nothing is resolved up front: a reader gets a dependency by
 * calling get on the matching field, which leaves creation and scoping to the injection graph. The
 * types cover promotions, products, favorites, sorting, filters, city, cart and auth, plus
 * navigation, metrics and coroutine dispatchers.
 */
package ru.jalsania.stolichki.ui.promotion.details;

import javax.inject.Provider;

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
 * Implements PromotionDetailsViewModel.Factory and stores the providers that
 * PromotionDetailsFragment reads to build its view model.
 */
@SuppressWarnings("unchecked")
public final class PromotionDetailsViewModel_AssistedFactory implements PromotionDetailsViewModel.Factory {
  public final Provider<PromotionInteractor> promotionInteractor;

  public final Provider<FavoriteProductInteractor> favoriteProductInteractor;

  public final Provider<ProductInteractor> productInteractor;

  public final Provider<AuthInteractor> authInteractor;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<CityInteractor> cityInteractor;

  public final Provider<ProductFilterInteractor> productFilterInteractor;

  public final Provider<SortingInteractor> sortingInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<YandexMetricaController> yandexMetricaController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The parameters are raw Provider, so the compiler does not check each argument against its
   * field's type argument. Assigning them is an unchecked conversion, which the class-level
   * suppression silences. A provider of the wrong type fails with a ClassCastException only where
   * a value from get is used as the field's type.
   */
  public PromotionDetailsViewModel_AssistedFactory(Provider promotionInteractor,
      Provider favoriteProductInteractor, Provider productInteractor, Provider authInteractor,
      Provider cartInteractor, Provider cityInteractor, Provider productFilterInteractor,
      Provider sortingInteractor, Provider localNavigationHolder,
      Provider yandexMetricaController, Provider dispatchersProvider) {
    this.promotionInteractor = promotionInteractor;
    this.favoriteProductInteractor = favoriteProductInteractor;
    this.productInteractor = productInteractor;
    this.authInteractor = authInteractor;
    this.cartInteractor = cartInteractor;
    this.cityInteractor = cityInteractor;
    this.productFilterInteractor = productFilterInteractor;
    this.sortingInteractor = sortingInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.yandexMetricaController = yandexMetricaController;
    this.dispatchersProvider = dispatchersProvider;
  }
}
