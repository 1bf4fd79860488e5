package ru.jalsania.stolichki.presentation.order.list.filter.period;

import javax.inject.Provider;

import ru.jalsania.model.data.local.preference.ApplicationPreference;

/**
 * The one provider is final, fixed when the factory is built.
 */
public final class OrderPeriodFlexibleViewModel_AssistedFactory implements OrderPeriodFlexibleViewModel.Factory {
  public final Provider<ApplicationPreference> applicationPreference;

  public OrderPeriodFlexibleViewModel_AssistedFactory(Provider<ApplicationPreference> applicationPreference) {
    this.applicationPreference = applicationPreference;
  }
}
