/*
 * Creates ManufacturerV3ViewModel instances for the manufacturer screen from a Bundle plus
 * fourteen providers. The constructor takes raw Provider parameters and assigns them to the typed
 * fields, which is why unchecked warnings are suppressed. create then calls get() on every
 * provider and passes the values in the constructor's declared order, bundle first.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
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
 * Implements ManufacturerV3ViewModel.Factory and stores the providers that
 * ManufacturerV3Fragment reads to build its view model.
 */
@SuppressWarnings("unchecked")
public final class ManufacturerV3ViewModel_AssistedFactory implements ManufacturerV3ViewModel.Factory {
  /**
   * The fields are public final: they are fixed at construction and readable by any caller.
   */
  public final Provider<ProductInteractor> productInteractor;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<AuthInteractor> authInteractor;

  public final Provider<ProductFilterInteractor> productFilterInteractor;

  public final Provider<SortingInteractor> sortingInteractor;

  public final Provider<FavoriteProductInteractor> favoriteProductInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<YandexMetricaController> yandexMetricaController;

  public final Provider<CityInteractor> cityInteractor;

  public final Provider<CosmeticInteractor> cosmeticInteractor;

  public final Provider<PromotionInteractor> promotionInteractor;

  /**
   * filterInfoMapper is resolved per create call like the interactors, even though it is a mapper.
   */
  public final Provider<FilterInfoMapper> filterInfoMapper;

  public final Provider<MessageController> messageController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Parameters arrive as raw Provider types and are stored unchanged in the typed fields. Their
   * order must match the fields and the view model constructor, since the compiler cannot tell two
   * raw providers apart.
   */
  public ManufacturerV3ViewModel_AssistedFactory(Provider productInteractor, Provider cartInteractor, Provider authInteractor, Provider productFilterInteractor, Provider sortingInteractor, Provider favoriteProductInteractor, Provider localNavigationHolder, Provider yandexMetricaController, Provider cityInteractor, Provider cosmeticInteractor, Provider promotionInteractor, Provider filterInfoMapper, Provider messageController, Provider dispatchersProvider) {
    this.productInteractor = productInteractor;
    this.cartInteractor = cartInteractor;
    this.authInteractor = authInteractor;
    this.productFilterInteractor = productFilterInteractor;
    this.sortingInteractor = sortingInteractor;
    this.favoriteProductInteractor = favoriteProductInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.yandexMetricaController = yandexMetricaController;
    this.cityInteractor = cityInteractor;
    this.cosmeticInteractor = cosmeticInteractor;
    this.promotionInteractor = promotionInteractor;
    this.filterInfoMapper = filterInfoMapper;
    this.messageController = messageController;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ManufacturerV3ViewModel create(android.os.Bundle bundle) {
    // Every provider is resolved on each call, bundle first. Unlike the V2 factory,
    // sortingInteractor comes before favoriteProductInteractor here, and messageController takes
    // the place of a ResourcesManager.
    return new ManufacturerV3ViewModel(bundle, productInteractor.get(), cartInteractor.get(), authInteractor.get(), productFilterInteractor.get(), sortingInteractor.get(), favoriteProductInteractor.get(), localNavigationHolder.get(), yandexMetricaController.get(), cityInteractor.get(), cosmeticInteractor.get(), promotionInteractor.get(), filterInfoMapper.get(), messageController.get(), dispatchersProvider.get());
  }
}
