/*
 * Stores six typed javax.inject providers from its constructor as public final fields. The class
 * calls get on none of them, so no dependency is created until a reader of these fields does. The
 * typed fields let the compiler check what each provider yields, so a reader needs no casts.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CatalogInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Holds providers for CatalogRootViewModel's dependencies, named as CatalogRootFragment reads them.
 */
public final class CatalogRootViewModel_AssistedFactory implements CatalogRootViewModel.Factory {
  public final Provider<CatalogInteractor> catalogInteractorProvider;

  public final Provider<ProductInteractor> productInteractorProvider;

  public final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  public final Provider<PromotionInteractor> promotionInteractorProvider;

  public final Provider<YandexMetricaController> yandexMetricaControllerProvider;

  public final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Parameters map one to one onto the same-named fields. Each has a distinct type, so swapping
   * two does not compile.
   */
  public CatalogRootViewModel_AssistedFactory(
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<YandexMetricaController> yandexMetricaControllerProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.catalogInteractorProvider = catalogInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.yandexMetricaControllerProvider = yandexMetricaControllerProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }
}
