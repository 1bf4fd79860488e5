/*
 * Keeps one Provider for each of VitaminMineralViewModel's ten dependencies, in the same field and
 * parameter order as the derma factory. get() is not called here, so every dependency is obtained
 * only when the fragment reads a field. The raw Provider parameters are assigned to typed fields
 * without a check, which @SuppressWarnings("unchecked") hides, so a swapped argument surfaces only
 * when its value is used as the field's type.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.vitamin;

import javax.inject.Provider;

import ru.jalsania.clubs.domain.interactor.ArticlesInteractor;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.model.ErrorParser;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CosmeticInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.model.interactor.ProductInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Implements VitaminMineralViewModel.Factory and stores the providers that
 * VitaminMineralFragment reads to build the view model.
 */
@SuppressWarnings("unchecked")
public final class VitaminMineralViewModel_AssistedFactory implements VitaminMineralViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<CosmeticInteractor> cosmeticInteractor;

  public final Provider<ArticlesInteractor> articlesInteractor;

  public final Provider<ProductInteractor> productInteractor;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<FavoriteProductInteractor> favoriteProductInteractor;

  public final Provider<ErrorParser> errorParser;

  public final Provider<MessageController> messageController;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<YandexMetricaController> yandexMetricaController;

  /**
   * Positional: the ten arguments land in the fields in the order listed, so callers must pass the
   * providers in exactly this sequence.
   */
  public VitaminMineralViewModel_AssistedFactory(Provider dispatchersProvider, Provider cosmeticInteractor, Provider articlesInteractor, Provider productInteractor, Provider cartInteractor, Provider favoriteProductInteractor, Provider errorParser, Provider messageController, Provider localNavigationHolder, Provider yandexMetricaController) {
    this.dispatchersProvider = dispatchersProvider;
    this.cosmeticInteractor = cosmeticInteractor;
    this.articlesInteractor = articlesInteractor;
    this.productInteractor = productInteractor;
    this.cartInteractor = cartInteractor;
    this.favoriteProductInteractor = favoriteProductInteractor;
    this.errorParser = errorParser;
    this.messageController = messageController;
    this.localNavigationHolder = localNavigationHolder;
    this.yandexMetricaController = yandexMetricaController;
  }
}
