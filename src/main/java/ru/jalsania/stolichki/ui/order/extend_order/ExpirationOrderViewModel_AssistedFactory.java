package ru.jalsania.stolichki.ui.order.extend_order;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Keeps the dispatchers provider that the fragment hands to the view model it builds.
 */
public final class ExpirationOrderViewModel_AssistedFactory implements ExpirationOrderViewModel.Factory {
  public final Provider<DispatchersProvider> provider;

  public ExpirationOrderViewModel_AssistedFactory(Provider<DispatchersProvider> provider) {
    this.provider = provider;
  }
}
