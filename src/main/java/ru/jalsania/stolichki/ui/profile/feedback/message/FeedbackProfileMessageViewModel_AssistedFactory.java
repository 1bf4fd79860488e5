package ru.jalsania.stolichki.ui.profile.feedback.message;

import javax.inject.Provider;

/**
 * Keeps the three raw providers in constructor order. Swapping the arguments swaps which
 * dependency each field holds.
 */
public final class FeedbackProfileMessageViewModel_AssistedFactory implements FeedbackProfileMessageViewModel.Factory {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public FeedbackProfileMessageViewModel_AssistedFactory(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }
}
