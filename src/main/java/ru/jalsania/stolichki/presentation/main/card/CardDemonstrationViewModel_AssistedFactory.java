package ru.jalsania.stolichki.presentation.main.card;

import javax.inject.Provider;

import ru.jalsania.model.interactor.CardInteractor_Factory;

public final class CardDemonstrationViewModel_AssistedFactory implements CardDemonstrationViewModel.Factory {
  public final Provider cardInteractor;

  public final Provider secondDependencyProvider;

  public final Provider thirdDependencyProvider;

  /**
   * The card interactor arrives as its factory type but is held as a plain Provider. Through the
   * field only get() is reachable.
   */
  public CardDemonstrationViewModel_AssistedFactory(CardInteractor_Factory cardInteractor,
      Provider secondDependencyProvider,
      Provider thirdDependencyProvider) {
    this.cardInteractor = cardInteractor;
    this.secondDependencyProvider = secondDependencyProvider;
    this.thirdDependencyProvider = thirdDependencyProvider;
  }

}
