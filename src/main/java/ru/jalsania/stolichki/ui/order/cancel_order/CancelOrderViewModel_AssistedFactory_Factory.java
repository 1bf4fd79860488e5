/*
 * Dagger Factory that holds four dependency providers and, on each get call, builds a new
 * CancelOrderViewModel_AssistedFactory wired with those same Provider objects, so both factories
 * share them.
 */
package ru.jalsania.stolichki.ui.order.cancel_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.OrderInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelOrderViewModel_AssistedFactory_Factory implements Factory<CancelOrderViewModel_AssistedFactory> {
  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<MessageController> messageControllerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  /**
   * Provider of DispatchersProvider; it ends up in the assisted factory's dispatchersProvider
   * field.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public CancelOrderViewModel_AssistedFactory_Factory(
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.orderInteractorProvider = orderInteractorProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public final CancelOrderViewModel_AssistedFactory get() {
    // Hands over the providers themselves, so no dependency is resolved here, and a fresh assisted
    // factory comes out of every call because nothing is cached.
    return new CancelOrderViewModel_AssistedFactory(orderInteractorProvider, messageControllerProvider, resourcesManagerProvider, dispatchersProviderProvider);
  }
}
