/*
 * Keeps the DispatchersProvider as an unresolved Provider at construction and asks it for a value
 * only inside create, pairing that value with the Bundle each caller passes.
 */
package ru.jalsania.stolichki.ui.cart.clear;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Builds a ClearCartViewModel from the dialog's arguments and the injected dispatchers.
 */
public final class ClearCartViewModel_AssistedFactory implements ClearCartViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public ClearCartViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ClearCartViewModel create(Bundle arguments) {
    // Argument order, Bundle then dispatchers, must match the ClearCartViewModel constructor.
    return new ClearCartViewModel(arguments, dispatchersProvider.get());
  }
}
