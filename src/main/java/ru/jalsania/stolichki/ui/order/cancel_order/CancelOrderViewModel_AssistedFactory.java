/*
 * Implements CancelOrderViewModel.Factory by keeping the providers for the order interactor,
 * message controller, resources manager and coroutine dispatchers as public final fields, each set
 * once in the constructor.
 */
package ru.jalsania.stolichki.ui.order.cancel_order;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.OrderInteractor;

/**
 * Holds the four providers the cancel-order sheet hands to the view model it builds.
 */
public final class CancelOrderViewModel_AssistedFactory
    implements CancelOrderViewModel.Factory {
  /**
   * Each field stores the Provider itself rather than a resolved value, so a dependency is
   * produced only when get is called on it.
   */
  public final Provider<OrderInteractor> orderInteractorProvider;

  public final Provider<MessageController> messageControllerProvider;

  public final Provider<ResourcesManager> resourcesManagerProvider;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public CancelOrderViewModel_AssistedFactory(
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.orderInteractorProvider = orderInteractorProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }
}
