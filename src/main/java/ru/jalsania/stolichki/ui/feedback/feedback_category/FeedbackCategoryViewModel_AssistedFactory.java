package ru.jalsania.stolichki.ui.feedback.feedback_category;

import javax.inject.Provider;

/**
 * Keeps the providers for FeedbackCategoryViewModel.Factory; the public final fields are set once
 * and never reassigned.
 */
public final class FeedbackCategoryViewModel_AssistedFactory implements FeedbackCategoryViewModel.Factory {
  public final Provider createFeedbackInteractor;

  public final Provider configurationInteractor;

  public final Provider placeInteractor;

  /**
   * The providers are stored as given, with no null check.
   */
  public FeedbackCategoryViewModel_AssistedFactory(
      Provider createFeedbackInteractor,
      Provider configurationInteractor,
      Provider placeInteractor) {

    this.createFeedbackInteractor = createFeedbackInteractor;
    this.configurationInteractor = configurationInteractor;
    this.placeInteractor = placeInteractor;
  }
}
