/*
 * Builds HideOrderViewModel instances from the dialog's Bundle arguments and a DispatchersProvider
 * obtained from the injected Provider.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Builds a HideOrderViewModel from the dialog's arguments and the injected dispatchers.
 */
public final class HideOrderViewModel_AssistedFactory implements HideOrderViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public HideOrderViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HideOrderViewModel create(Bundle args) {
    // The Provider is read on every create call, so each view model receives whatever instance the
    // binding yields at that moment.
    return new HideOrderViewModel(args, dispatchersProvider.get());
  }
}
