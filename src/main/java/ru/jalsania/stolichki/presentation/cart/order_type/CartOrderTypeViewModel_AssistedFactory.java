package ru.jalsania.stolichki.presentation.cart.order_type;

import javax.inject.Provider;

import ru.jalsania.core.domain.SchedulerProvider;

/**
 * Holds the scheduler provider that the order-type sheet hands to the view model it builds.
 */
public final class CartOrderTypeViewModel_AssistedFactory implements CartOrderTypeViewModel.Factory {
  public final Provider<SchedulerProvider> schedulerProvider;

  public CartOrderTypeViewModel_AssistedFactory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }
}
