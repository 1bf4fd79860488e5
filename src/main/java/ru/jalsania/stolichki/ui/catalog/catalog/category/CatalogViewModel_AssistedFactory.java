/*
 * Keeps fifteen untyped javax.inject providers and, on each create, resolves every one of them. It
 * casts each result to the type the CatalogViewModel constructor expects and passes them after the
 * Bundle in a fixed order. Because the providers are raw, type errors are not caught when the
 * factory is built. They show up only as cast failures when create runs. Building the factory
 * itself resolves nothing.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CatalogInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.JetBannersInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.SortingInteractor;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

public final class CatalogViewModel_AssistedFactory implements CatalogViewModel.Factory {
  /**
   * Raw Provider fields carry no element type. The compiler cannot check that each one yields the
   * type create casts it to.
   */
  public final Provider catalogInteractorProvider;

  public final Provider productInteractorProvider;

  public final Provider favoriteProductInteractorProvider;

  public final Provider authInteractorProvider;

  public final Provider cartInteractorProvider;

  public final Provider jetBannersInteractorProvider;

  public final Provider productFilterInteractorProvider;

  public final Provider sortingInteractorProvider;

  public final Provider filterInfoMapperProvider;

  public final Provider promotionInteractorProvider;

  public final Provider localNavigationHolderProvider;

  public final Provider yandexMetricaControllerProvider;

  public final Provider messageControllerProvider;

  public final Provider connectivityCheckerProvider;

  public final Provider dispatchersProviderProvider;

  /**
   * The parameters are all the same raw type, so swapping two of them still compiles. The mistake
   * only surfaces as a ClassCastException in create, or as a wrong dependency if both happen to
   * share a type.
   */
  public CatalogViewModel_AssistedFactory(Provider catalogInteractorProvider,
      Provider productInteractorProvider, Provider favoriteProductInteractorProvider,
      Provider authInteractorProvider, Provider cartInteractorProvider,
      Provider jetBannersInteractorProvider, Provider productFilterInteractorProvider,
      Provider sortingInteractorProvider, Provider filterInfoMapperProvider,
      Provider promotionInteractorProvider, Provider localNavigationHolderProvider, Provider yandexMetricaControllerProvider,
      Provider messageControllerProvider, Provider connectivityCheckerProvider,
      Provider dispatchersProviderProvider) {
    this.catalogInteractorProvider = catalogInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.favoriteProductInteractorProvider = favoriteProductInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.jetBannersInteractorProvider = jetBannersInteractorProvider;
    this.productFilterInteractorProvider = productFilterInteractorProvider;
    this.sortingInteractorProvider = sortingInteractorProvider;
    this.filterInfoMapperProvider = filterInfoMapperProvider;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.yandexMetricaControllerProvider = yandexMetricaControllerProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public CatalogViewModel create(Bundle bundle) {
    // Each get result is cast to its target type. For example, if catalogInteractorProvider
    // returned anything but a CatalogInteractor, this line throws ClassCastException and no view
    // model is made. The get calls run left to right in this order, and a failure in one skips all
    // those after it. Each call resolves all fifteen again.
    return new CatalogViewModel(bundle, (CatalogInteractor) catalogInteractorProvider.get(),
        (ProductInteractor) productInteractorProvider.get(),
        (FavoriteProductInteractor) favoriteProductInteractorProvider.get(),
        (AuthInteractor) authInteractorProvider.get(), (CartInteractor) cartInteractorProvider.get(),
        (JetBannersInteractor) jetBannersInteractorProvider.get(),
        (ProductFilterInteractor) productFilterInteractorProvider.get(),
        (SortingInteractor) sortingInteractorProvider.get(),
        (FilterInfoMapper) filterInfoMapperProvider.get(),
        (PromotionInteractor) promotionInteractorProvider.get(),
        (LocalNavigationHolder) localNavigationHolderProvider.get(),
        (YandexMetricaController) yandexMetricaControllerProvider.get(),
        (MessageController) messageControllerProvider.get(),
        (ConnectivityChecker) connectivityCheckerProvider.get(),
        (DispatchersProvider) dispatchersProviderProvider.get());
  }
}
