package ru.jalsania.stolichki.presentation.main.card;

import javax.inject.Provider;

public final class CardDemonstrationQuestionViewModel_AssistedFactory implements CardDemonstrationQuestionViewModel.Factory {
  public final Provider firstDependencyProvider;

  public final Provider secondDependencyProvider;

  /**
   * Both providers are stored as given, with no null check. The final fields keep them for the
   * factory's lifetime.
   */
  public CardDemonstrationQuestionViewModel_AssistedFactory(
      Provider firstDependencyProvider,
      Provider secondDependencyProvider) {
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

}
