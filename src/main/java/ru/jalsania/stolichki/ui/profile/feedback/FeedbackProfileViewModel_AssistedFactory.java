/*
 * Builds FeedbackProfileViewModel instances from three providers held as raw types; each create
 * call pulls a value from every provider and casts it to the matching constructor parameter.
 */
package ru.jalsania.stolichki.ui.profile.feedback;

import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.FeedbackInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class FeedbackProfileViewModel_AssistedFactory implements FeedbackProfileViewModel.Factory {
  /**
   * Order matters: this one must yield a LocalNavigationHolder, the second a FeedbackInteractor
   * and the third a DispatchersProvider, or the casts in create throw ClassCastException.
   */
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public FeedbackProfileViewModel_AssistedFactory(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public FeedbackProfileViewModel create() {
    return new FeedbackProfileViewModel((LocalNavigationHolder) firstProvider.get(),
        (FeedbackInteractor) secondProvider.get(), (DispatchersProvider) thirdProvider.get());
  }
}
