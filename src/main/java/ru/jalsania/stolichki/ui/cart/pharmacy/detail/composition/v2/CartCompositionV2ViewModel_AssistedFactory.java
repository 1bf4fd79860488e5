/*
 * Stores five javax.inject providers from its constructor in public final fields. Nothing here
 * calls get, so no dependency is created by this class. Construction needs only the provider
 * objects, not the dependencies they give.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

public final class CartCompositionV2ViewModel_AssistedFactory implements CartCompositionV2ViewModel.Factory {
  public final Provider<CartInteractor> cartInteractor;

  public final Provider<MessageController> messageController;

  public final Provider<LocalNavigationHolder> navigationHolder;

  public final Provider<YandexMetricaController> yandexMetricaController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Each parameter is assigned to the field of the same name. Every type differs, so a swapped
   * argument fails to compile.
   */
  public CartCompositionV2ViewModel_AssistedFactory(Provider<CartInteractor> cartInteractor,
      Provider<MessageController> messageController, Provider<LocalNavigationHolder> navigationHolder,
      Provider<YandexMetricaController> yandexMetricaController,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.cartInteractor = cartInteractor;
    this.messageController = messageController;
    this.navigationHolder = navigationHolder;
    this.yandexMetricaController = yandexMetricaController;
    this.dispatchersProvider = dispatchersProvider;
  }
}
