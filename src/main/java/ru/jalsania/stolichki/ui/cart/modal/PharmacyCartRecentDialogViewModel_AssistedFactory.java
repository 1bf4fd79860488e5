/*
 * Stores six javax.inject providers from its constructor and resolves them only inside create,
 * passing the results after the sheet's Bundle to the PharmacyCartRecentDialogViewModel
 * constructor. The Bundle goes through unchanged, including when it is null.
 */
package ru.jalsania.stolichki.ui.cart.modal;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.OrderInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;

/**
 * Builds a PharmacyCartRecentDialogViewModel from the sheet's arguments plus six injected
 * dependencies.
 */
public final class PharmacyCartRecentDialogViewModel_AssistedFactory implements PharmacyCartRecentDialogViewModel.Factory {
  /**
   * Public final and set once in the constructor, so each create call reads the same six
   * providers.
   */
  public final Provider<DispatchersProvider> dispatchersProvider;
  public final Provider<PharmacyInteractor> pharmacyInteractorProvider;
  public final Provider<MessageController> messageControllerProvider;
  public final Provider<CartInteractor> cartInteractorProvider;
  public final Provider<OrderInteractor> orderInteractorProvider;
  public final Provider<ResourcesManager> resourcesManagerProvider;

  public PharmacyCartRecentDialogViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<PharmacyInteractor> pharmacyInteractorProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.pharmacyInteractorProvider = pharmacyInteractorProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public PharmacyCartRecentDialogViewModel create(Bundle bundle) {
    // Every call calls get on all six providers in constructor order. Each result may be a new or
    // a shared instance, depending on its binding. If any get throws, no view model is built.
    return new PharmacyCartRecentDialogViewModel(bundle, dispatchersProvider.get(), pharmacyInteractorProvider.get(),
        messageControllerProvider.get(), cartInteractorProvider.get(), orderInteractorProvider.get(), resourcesManagerProvider.get());
  }
}
