/*
 * Dagger Factory that wraps three typed providers into a new
 * FeedbackProfileViewModel_AssistedFactory on each get. The providers are passed through without
 * being resolved, so the actual dependencies are fetched later, once per create call on the
 * assisted factory.
 */
package ru.jalsania.stolichki.ui.profile.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.FeedbackInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackProfileViewModel_AssistedFactory_Factory implements Factory<FeedbackProfileViewModel_AssistedFactory> {
  private final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  private final Provider<FeedbackInteractor> feedbackInteractorProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public FeedbackProfileViewModel_AssistedFactory_Factory(
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      Provider<FeedbackInteractor> feedbackInteractorProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.feedbackInteractorProvider = feedbackInteractorProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public FeedbackProfileViewModel_AssistedFactory get() {
    // Argument order must match the assisted factory's first, second and third providers; since
    // those are raw types, swapping two would still compile and only fail as a ClassCastException
    // inside create.
    return new FeedbackProfileViewModel_AssistedFactory(localNavigationHolderProvider, feedbackInteractorProvider,
        dispatchersProviderProvider);
  }
}
