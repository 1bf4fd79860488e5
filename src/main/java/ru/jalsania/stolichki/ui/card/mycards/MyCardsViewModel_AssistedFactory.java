package ru.jalsania.stolichki.ui.card.mycards;

import javax.inject.Provider;

import ru.jalsania.model.interactor.CardInteractor_Factory;

/**
 * Holds Providers rather than instances, so each dependency is resolved only when a view model is
 * built.
 */
public final class MyCardsViewModel_AssistedFactory implements MyCardsViewModel.Factory {
  public final Provider cardRepository;

  public final Provider cardInteractor;

  public final Provider dispatcher;

  public final Provider router;

  /**
   * A CardInteractor_Factory can be stored in a Provider field because dagger.internal.Factory
   * extends javax.inject.Provider.
   */
  public MyCardsViewModel_AssistedFactory(Provider cardRepository,
      CardInteractor_Factory cardInteractor, Provider dispatcher, Provider router) {
    this.cardRepository = cardRepository;
    this.cardInteractor = cardInteractor;
    this.dispatcher = dispatcher;
    this.router = router;
  }
}
