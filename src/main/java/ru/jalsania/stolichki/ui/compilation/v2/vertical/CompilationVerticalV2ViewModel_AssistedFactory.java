/*
 * Implements CompilationVerticalV2ViewModel.Factory with fourteen providers kept in public final
 * fields. The constructor takes them as raw Provider values and assigns each to its typed field,
 * an unchecked conversion that the class-level annotation silences. create resolves every provider
 * once per call and passes the values after the bundle.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.model.interactor.PromotionInteractor;
import ru.jalsania.model.interactor.SortingInteractor;
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper;
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Implements CompilationVerticalV2ViewModel.Factory and stores the providers that
 * CompilationVerticalV2Fragment reads to build its view model.
 */
@SuppressWarnings("unchecked")
public final class CompilationVerticalV2ViewModel_AssistedFactory implements CompilationVerticalV2ViewModel.Factory {
  /**
   * The fields are public final: each is set once by the constructor and is readable by code
   * holding the factory.
   */
  public final Provider<AuthInteractor> authInteractor;

  public final Provider<ProductInteractor> productInteractor;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<SortingInteractor> sortingInteractor;

  public final Provider<FavoriteProductInteractor> favoriteProductInteractor;

  public final Provider<ProductFilterInteractor> productFilterInteractor;

  public final Provider<PromotionInteractor> promotionInteractor;

  public final Provider<CityInteractor> cityInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<FilterInfoMapper> filterInfoMapper;

  public final Provider<MessageController> messageController;

  public final Provider<ResourcesManager> resourcesManager;

  public final Provider<YandexMetricaController> yandexMetricaController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Because the parameters are raw, only their position ties each one to its field. authInteractor
   * comes first and dispatchersProvider last, with filterInfoMapper and resourcesManager between
   * the interactors and metrica.
   */
  public CompilationVerticalV2ViewModel_AssistedFactory(Provider authInteractor, Provider productInteractor, Provider cartInteractor, Provider sortingInteractor, Provider favoriteProductInteractor, Provider productFilterInteractor, Provider promotionInteractor, Provider cityInteractor, Provider localNavigationHolder, Provider filterInfoMapper, Provider messageController, Provider resourcesManager, Provider yandexMetricaController, Provider dispatchersProvider) {
    this.authInteractor = authInteractor;
    this.productInteractor = productInteractor;
    this.cartInteractor = cartInteractor;
    this.sortingInteractor = sortingInteractor;
    this.favoriteProductInteractor = favoriteProductInteractor;
    this.productFilterInteractor = productFilterInteractor;
    this.promotionInteractor = promotionInteractor;
    this.cityInteractor = cityInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.filterInfoMapper = filterInfoMapper;
    this.messageController = messageController;
    this.resourcesManager = resourcesManager;
    this.yandexMetricaController = yandexMetricaController;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CompilationVerticalV2ViewModel create(android.os.Bundle bundle) {
    // Passes the bundle, then the fourteen resolved values in field order. Each get runs once per
    // call, and whether it returns a new instance depends on the dependency's binding.
    return new CompilationVerticalV2ViewModel(bundle, authInteractor.get(), productInteractor.get(), cartInteractor.get(), sortingInteractor.get(), favoriteProductInteractor.get(), productFilterInteractor.get(), promotionInteractor.get(), cityInteractor.get(), localNavigationHolder.get(), filterInfoMapper.get(), messageController.get(), resourcesManager.get(), yandexMetricaController.get(), dispatchersProvider.get());
  }
}
