/*
 * Builds a BuyerCardNotRegisteredViewModel on each create call, taking one instance from each of
 * its five providers and passing them in constructor order. The providers are private and only
 * stored by the constructor. Callers therefore reach the dependencies through create alone, and
 * nothing is resolved before create runs.
 */
package ru.jalsania.stolichki.ui.card.not_registered;

import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.model.ErrorParser;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Implements BuyerCardNotRegisteredViewModel.Factory with the providers of the view model's
 * arguments, in constructor order.
 */
public final class BuyerCardNotRegisteredViewModel_AssistedFactory implements BuyerCardNotRegisteredViewModel.Factory {
  private final Provider<MessageController> messageController;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ErrorParser> errorParser;

  private final Provider<CardInteractor> cardInteractor;

  private final Provider<LocalNavigationHolder> localNavigationHolder;

  public BuyerCardNotRegisteredViewModel_AssistedFactory(Provider<MessageController> messageController,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ErrorParser> errorParser,
      Provider<CardInteractor> cardInteractor, Provider<LocalNavigationHolder> localNavigationHolder) {
    this.messageController = messageController;
    this.dispatchersProvider = dispatchersProvider;
    this.errorParser = errorParser;
    this.cardInteractor = cardInteractor;
    this.localNavigationHolder = localNavigationHolder;
  }

  /**
   * Takes no assisted arguments: every constructor argument comes from a provider, message
   * controller first and navigation holder last.
   */
  public BuyerCardNotRegisteredViewModel create() {
    return new BuyerCardNotRegisteredViewModel(messageController.get(), dispatchersProvider.get(),
        errorParser.get(), cardInteractor.get(), localNavigationHolder.get());
  }
}
