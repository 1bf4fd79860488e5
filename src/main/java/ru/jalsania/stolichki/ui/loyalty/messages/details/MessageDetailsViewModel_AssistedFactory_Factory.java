/*
 * Dagger factory that hands out MessageDetailsViewModel_AssistedFactory instances. It keeps the
 * four providers it is built with, and on each get it wraps those same provider objects in a new
 * assisted factory instead of resolving them, so the dependencies are fetched only when that
 * factory's create runs.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.LoyaltyMessagesInteractor;
import ru.jalsania.stolichki.presentation.common.error.ItemNotFoundErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageDetailsViewModel_AssistedFactory_Factory implements Factory<MessageDetailsViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<LoyaltyMessagesInteractor> loyaltyMessagesInteractorProvider;

  private final Provider<ItemNotFoundErrorHandler> errorHandlerProvider;

  private final Provider<MessageController> messageControllerProvider;

  /**
   * Receives the dispatcher, messages interactor, error handler and message controller providers
   * in the same order the assisted factory's constructor takes them.
   */
  public MessageDetailsViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<LoyaltyMessagesInteractor> loyaltyMessagesInteractorProvider,
      Provider<ItemNotFoundErrorHandler> errorHandlerProvider,
      Provider<MessageController> messageControllerProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.loyaltyMessagesInteractorProvider = loyaltyMessagesInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.messageControllerProvider = messageControllerProvider;
  }

  @Override
  public MessageDetailsViewModel_AssistedFactory get() {
    // Builds a new assisted factory on each call, while every factory returned shares the same
    // four provider objects.
    return new MessageDetailsViewModel_AssistedFactory(dispatchersProviderProvider, loyaltyMessagesInteractorProvider, errorHandlerProvider, messageControllerProvider);
  }
}
