/*
 * Holds the three typed providers, for the feedback interactor, the navigation holder and the
 * dispatchers, as public final fields set once in the constructor.
 */
package ru.jalsania.stolichki.ui.profile.feedback.message;

import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.FeedbackInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class FeedbackProfileMessageViewModel_AssistedFactory implements FeedbackProfileMessageViewModel.Factory {
  public final Provider<FeedbackInteractor> feedbackInteractorProvider;

  public final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  public final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * The interactor comes first here, unlike in FeedbackProfileViewModel_AssistedFactory; the
   * generic parameter types let the compiler reject a swapped argument.
   */
  public FeedbackProfileMessageViewModel_AssistedFactory(Provider<FeedbackInteractor> feedbackInteractorProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.feedbackInteractorProvider = feedbackInteractorProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }
}
