/*
 * Builds a FavoriteProductsViewModel whenever FavoriteProductsViewModel.Factory.create is called.
 * The constructor only stores six dependency providers. create reads each one with get and passes
 * the values, after the caller's bundle, to the view model's constructor. Nothing is cached
 * between calls, so every create returns a new view model.
 */
package ru.jalsania.stolichki.ui.profile.favorite;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.FavoriteProductInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

/**
 * Implements FavoriteProductsViewModel.Factory with providers of the view model's injected
 * dependencies; the bundle is the fragment's arguments.
 */
public final class FavoriteProductsViewModel_AssistedFactory implements FavoriteProductsViewModel.Factory {
  /**
   * Providers rather than instances, so each dependency is resolved when create runs, not when the
   * factory is built.
   */
  public final Provider<FavoriteProductInteractor> favoriteProductInteractor;

  public final Provider<CartInteractor> cartInteractor;

  public final Provider<MessageController> messageController;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<YandexMetricaController> yandexMetricaController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public FavoriteProductsViewModel_AssistedFactory(
      Provider<FavoriteProductInteractor> favoriteProductInteractor,
      Provider<CartInteractor> cartInteractor,
      Provider<MessageController> messageController,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<YandexMetricaController> yandexMetricaController,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.favoriteProductInteractor = favoriteProductInteractor;
    this.cartInteractor = cartInteractor;
    this.messageController = messageController;
    this.localNavigationHolder = localNavigationHolder;
    this.yandexMetricaController = yandexMetricaController;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FavoriteProductsViewModel create(Bundle bundle) {
    // Argument order must match the view model's constructor: bundle, favorites, cart, messages,
    // navigation holder, metrics controller, dispatchers. A null bundle is passed through
    // unchecked.
    return new FavoriteProductsViewModel(bundle, favoriteProductInteractor.get(), cartInteractor.get(),
        messageController.get(), localNavigationHolder.get(), yandexMetricaController.get(),
        dispatchersProvider.get());
  }
}
