/*
 * Assisted factory for OrderActiveViewModel: it keeps four dependency providers and, in create,
 * combines the caller's Bundle with one fresh get from each provider to build a new view model per
 * call.
 */
package ru.jalsania.stolichki.ui.order.active;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.OrderInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.utils.YandexMetricaController;

public final class OrderActiveViewModel_AssistedFactory
    implements OrderActiveViewModel.Factory {
  /**
   * Providers are held instead of their values, so each create call resolves every dependency only
   * at the moment it runs.
   */
  public final Provider<OrderInteractor> orderInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<YandexMetricaController> yandexMetricaController;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public OrderActiveViewModel_AssistedFactory(
      Provider<OrderInteractor> orderInteractor,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<YandexMetricaController> yandexMetricaController,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.orderInteractor = orderInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.yandexMetricaController = yandexMetricaController;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OrderActiveViewModel create(Bundle bundle) {
    // Argument order must match the OrderActiveViewModel constructor: bundle, interactor,
    // navigation holder, metrics controller, then dispatchers.
    return new OrderActiveViewModel(bundle, orderInteractor.get(), localNavigationHolder.get(),
        yandexMetricaController.get(), dispatchersProvider.get());
  }
}
