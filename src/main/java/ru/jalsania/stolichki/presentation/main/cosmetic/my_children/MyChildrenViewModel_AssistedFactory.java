/*
 * Keeps ten Providers for MyChildrenViewModel's dependencies in public final fields. Nothing is
 * created here: each value comes into being only when a reader calls get() on its provider. The
 * constructor takes raw Provider values and assigns them to typed fields under
 * @SuppressWarnings("unchecked"), so a provider of the wrong type is not caught here and fails
 * only where its value is used.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.my_children;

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
 * Implements MyChildrenViewModel.Factory and stores the providers that MyChildrenFragment reads to
 * build the view model.
 */
@SuppressWarnings("unchecked")
public final class MyChildrenViewModel_AssistedFactory implements MyChildrenViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<CosmeticInteractor> cosmeticInteractor;

  public final Provider<ArticlesInteractor> articlesInteractor;

  public final Provider<ProductInteractor> productInteractor;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<FavoriteProductInteractor> favoriteProductInteractor;

  public final Provider<LocalNavigationHolder> navigationHolder;

  public final Provider<YandexMetricaController> yandexMetricaController;

  public final Provider<MessageController> messageController;

  public final Provider<ErrorParser> errorParser;

  /**
   * Arguments are stored by position. Here navigationHolder comes before yandexMetricaController,
   * messageController and errorParser, an order unlike that of the derma and vitamin factories, so
   * a caller must follow this signature exactly.
   */
  public MyChildrenViewModel_AssistedFactory(Provider dispatchersProvider, Provider cosmeticInteractor, Provider articlesInteractor, Provider productInteractor, Provider cartInteractor, Provider favoriteProductInteractor, Provider navigationHolder, Provider yandexMetricaController, Provider messageController, Provider errorParser) {
    this.dispatchersProvider = dispatchersProvider;
    this.cosmeticInteractor = cosmeticInteractor;
    this.articlesInteractor = articlesInteractor;
    this.productInteractor = productInteractor;
    this.cartInteractor = cartInteractor;
    this.favoriteProductInteractor = favoriteProductInteractor;
    this.navigationHolder = navigationHolder;
    this.yandexMetricaController = yandexMetricaController;
    this.messageController = messageController;
    this.errorParser = errorParser;
  }
}
