package ru.jalsania.stolichki.presentation.order.list.filter.period;

import javax.inject.Provider;

/**
 * The one provider is raw and final, fixed when the factory is built.
 */
public final class OrderPeriodFlexibleViewModel_AssistedFactory implements OrderPeriodFlexibleViewModel.Factory {
  public final Provider periodProvider;

  public OrderPeriodFlexibleViewModel_AssistedFactory(Provider periodProvider) {
    this.periodProvider = periodProvider;
  }
}
