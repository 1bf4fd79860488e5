/*
 * Keeps four javax.inject providers from its constructor and resolves them only when create runs,
 * handing the results after the caller's Bundle to the CartCompositionViewModel constructor.
 * Making the factory itself therefore needs none of the dependencies to exist yet.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Builds a CartCongratulationViewModel from the screen's arguments plus four injected dependencies.
 */
public final class CartCongratulationViewModel_AssistedFactory implements CartCongratulationViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<PharmacyInteractor> pharmacyInteractorProvider;

  public final Provider<CartInteractor> cartInteractorProvider;

  public final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  public CartCongratulationViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<PharmacyInteractor> pharmacyInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.pharmacyInteractorProvider = pharmacyInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
  }

  @Override
  public CartCongratulationViewModel create(Bundle args) {
    // Each call asks every provider again, so whether view models share an instance depends on how
    // each one is bound. The four types differ, so a wrong argument order fails to compile.
    return new CartCongratulationViewModel(args, dispatchersProvider.get(), pharmacyInteractorProvider.get(), cartInteractorProvider.get(), localNavigationHolderProvider.get());
  }
}
