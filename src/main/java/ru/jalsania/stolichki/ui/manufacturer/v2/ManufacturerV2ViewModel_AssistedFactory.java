/*
 * Creates ManufacturerV2ViewModel instances from a Bundle and fourteen providers. The providers
 * are stored at construction and resolved only inside create. Compared with the V3 factory, it
 * takes a ResourcesManager provider instead of a MessageController one, and places favorites
 * before sorting. A change to the view model's constructor needs the same change in the fields,
 * the constructor and create.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.CosmeticInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.model.interactor.SortingInteractor;
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Implements ManufacturerV2ViewModel.Factory and stores the providers that
 * ManufacturerV2Fragment reads to build its view model.
 */
@SuppressWarnings("unchecked")
public final class ManufacturerV2ViewModel_AssistedFactory implements ManufacturerV2ViewModel.Factory {
  /**
   * Each field holds the provider, not the dependency, so nothing is created until create runs.
   */
  public final Provider<ProductInteractor> productInteractorProvider;

  public final Provider<CartInteractor> cartInteractorProvider;

  public final Provider<AuthInteractor> authInteractorProvider;

  public final Provider<ProductFilterInteractor> productFilterInteractorProvider;

  public final Provider<FavoriteProductInteractor> favoriteProductInteractorProvider;

  public final Provider<SortingInteractor> sortingInteractorProvider;

  public final Provider<YandexMetricaController> yandexMetricaControllerProvider;

  public final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  /**
   * resourcesManagerProvider is this factory's one dependency that the V3 factory does not take.
   */
  public final Provider<ResourcesManager> resourcesManagerProvider;

  public final Provider<FilterInfoMapper> filterInfoMapperProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<CosmeticInteractor> cosmeticInteractorProvider;

  public final Provider<PromotionInteractor> promotionInteractorProvider;

  /**
   * The last field, matching the last constructor parameter and the last argument passed in
   * create.
   */
  public final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Parameters are raw Provider types, so only their order ties each argument to its field. Two
   * swapped arguments at the call site would still compile and would only fail later, when create
   * casts the resolved values.
   */
  public ManufacturerV2ViewModel_AssistedFactory(Provider productInteractorProvider, Provider cartInteractorProvider, Provider authInteractorProvider, Provider productFilterInteractorProvider, Provider favoriteProductInteractorProvider, Provider sortingInteractorProvider, Provider yandexMetricaControllerProvider, Provider localNavigationHolderProvider, Provider resourcesManagerProvider, Provider filterInfoMapperProvider, Provider cityInteractorProvider, Provider cosmeticInteractorProvider, Provider promotionInteractorProvider, Provider dispatchersProviderProvider) {
    this.productInteractorProvider = productInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.productFilterInteractorProvider = productFilterInteractorProvider;
    this.favoriteProductInteractorProvider = favoriteProductInteractorProvider;
    this.sortingInteractorProvider = sortingInteractorProvider;
    this.yandexMetricaControllerProvider = yandexMetricaControllerProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.filterInfoMapperProvider = filterInfoMapperProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.cosmeticInteractorProvider = cosmeticInteractorProvider;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public ManufacturerV2ViewModel create(android.os.Bundle bundle) {
    // The order must follow the ManufacturerV2ViewModel constructor exactly. For example,
    // resourcesManagerProvider's value is the ninth argument after the bundle: product, cart,
    // auth, product filter, favorites, sorting, yandexMetricaControllerProvider, navigation
    // holder, then resources.
    return new ManufacturerV2ViewModel(bundle, productInteractorProvider.get(), cartInteractorProvider.get(), authInteractorProvider.get(), productFilterInteractorProvider.get(), favoriteProductInteractorProvider.get(), sortingInteractorProvider.get(), yandexMetricaControllerProvider.get(), localNavigationHolderProvider.get(), resourcesManagerProvider.get(), filterInfoMapperProvider.get(), cityInteractorProvider.get(), cosmeticInteractorProvider.get(), promotionInteractorProvider.get(), dispatchersProviderProvider.get());
  }
}
