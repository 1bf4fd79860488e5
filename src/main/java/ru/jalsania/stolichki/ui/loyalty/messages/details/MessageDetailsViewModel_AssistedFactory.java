/*
 * Holds four providers and turns them into a MessageDetailsViewModel on each create call. The
 * providers are called only inside create, so each view model receives whatever they return at
 * that moment rather than values fixed when this factory was built.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details;

import android.os.Bundle;
import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.LoyaltyMessagesInteractor;
import ru.jalsania.stolichki.presentation.common.error.ItemNotFoundErrorHandler;

/**
 * Implements MessageDetailsViewModel.Factory with the providers of the view model's arguments; the
 * screen's arguments are not among them.
 */
public final class MessageDetailsViewModel_AssistedFactory implements MessageDetailsViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<LoyaltyMessagesInteractor> loyaltyMessagesInteractor;

  public final Provider<ItemNotFoundErrorHandler> errorHandler;

  public final Provider<MessageController> messageController;

  public MessageDetailsViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<LoyaltyMessagesInteractor> loyaltyMessagesInteractor,
      Provider<ItemNotFoundErrorHandler> errorHandler, Provider<MessageController> messageController) {
    this.dispatchersProvider = dispatchersProvider;
    this.loyaltyMessagesInteractor = loyaltyMessagesInteractor;
    this.errorHandler = errorHandler;
    this.messageController = messageController;
  }

  public MessageDetailsViewModel create(Bundle arguments) {
    // Arguments reach the constructor in a fixed order: the Bundle, dispatchers, messages
    // interactor, error handler and message controller; this order has to match the view model's
    // constructor.
    return new MessageDetailsViewModel(arguments, dispatchersProvider.get(), loyaltyMessagesInteractor.get(),
        errorHandler.get(), messageController.get());
  }
}
