/*
 * Builds FeedbackCategoryViewModel instances from a screen's arguments Bundle plus three values
 * taken from raw providers. The constructor only stores the providers, and create asks each one
 * for a value on every call, casting it to the type the view model expects.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category;

import android.os.Bundle;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.FeedbackInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class FeedbackCategoryViewModel_AssistedFactory implements FeedbackCategoryViewModel.Factory {
  public final Provider createFeedbackInteractor;

  public final Provider configurationInteractor;

  public final Provider placeInteractor;

  public FeedbackCategoryViewModel_AssistedFactory(
      Provider createFeedbackInteractor,
      Provider configurationInteractor,
      Provider placeInteractor) {

    this.createFeedbackInteractor = createFeedbackInteractor;
    this.configurationInteractor = configurationInteractor;
    this.placeInteractor = placeInteractor;
  }

  public FeedbackCategoryViewModel create(Bundle arguments) {
    // The mapping goes by cast, not by field name: createFeedbackInteractor supplies the
    // FeedbackInteractor, configurationInteractor the LocalNavigationHolder, and placeInteractor
    // the DispatchersProvider; a provider yielding another type throws ClassCastException here.
    return new FeedbackCategoryViewModel(arguments, (FeedbackInteractor) createFeedbackInteractor.get(),
        (LocalNavigationHolder) configurationInteractor.get(), (DispatchersProvider) placeInteractor.get());
  }
}
