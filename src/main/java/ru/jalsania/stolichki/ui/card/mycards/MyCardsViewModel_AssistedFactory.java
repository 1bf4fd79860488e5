/*
 * Implements MyCardsViewModel.Factory by holding four javax.inject Providers, for the dispatchers,
 * card interactor, local navigation holder and message controller, each set once in the
 * constructor and exposed as a final public field.
 */
package ru.jalsania.stolichki.ui.card.mycards;

import javax.inject.Provider;
import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class MyCardsViewModel_AssistedFactory implements MyCardsViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<CardInteractor> cardInteractor;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<MessageController> messageController;

  /**
   * Stores each Provider exactly as passed without calling get() on it, so no dependency is
   * resolved while this factory is built.
   */
  public MyCardsViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<CardInteractor> cardInteractor, Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<MessageController> messageController) {
    this.dispatchersProvider = dispatchersProvider;
    this.cardInteractor = cardInteractor;
    this.localNavigationHolder = localNavigationHolder;
    this.messageController = messageController;
  }
}
