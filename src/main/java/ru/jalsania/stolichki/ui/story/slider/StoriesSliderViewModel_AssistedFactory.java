/*
 * Builds a StoriesSliderViewModel from a fragment's argument Bundle plus four dependencies taken
 * from stored providers. The providers are raw, so create casts each get() result to the type the
 * view model constructor expects, and a provider bound to another type fails there with
 * ClassCastException. Because get() runs on every create call, each view model receives whatever
 * instances the providers hand out at that moment.
 */
package ru.jalsania.stolichki.ui.story.slider;

import javax.inject.Provider;

import ru.jalsania.model.interactor.StoryInteractor_Factory;

public final class StoriesSliderViewModel_AssistedFactory implements StoriesSliderViewModel.Factory {
  public final Provider sliderProvider;

  public final Provider storyInteractorProvider;

  public final Provider navigationDispatcherProvider;

  public final Provider eventBusProvider;

  public StoriesSliderViewModel_AssistedFactory(Provider sliderProvider,
      StoryInteractor_Factory storyInteractorProvider,
      Provider navigationDispatcherProvider,
      Provider eventBusProvider) {
    this.sliderProvider = sliderProvider;
    // This assignment compiles only because StoryInteractor_Factory is a Provider, and create
    // relies on its get() yielding a StoryInteractor.
    this.storyInteractorProvider = storyInteractorProvider;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public StoriesSliderViewModel create(android.os.Bundle arguments) {
    // sliderProvider gives the dispatchers, navigationDispatcherProvider the local navigation
    // holder and eventBusProvider the network error handler.
    return new StoriesSliderViewModel(arguments,
        (ru.jalsania.core.coroutines.DispatchersProvider) sliderProvider.get(),
        (ru.jalsania.model.interactor.StoryInteractor) storyInteractorProvider.get(),
        (ru.jalsania.stolichki.navigation.LocalNavigationHolder) navigationDispatcherProvider.get(),
        (ru.jalsania.stolichki.presentation.NetworkErrorHandler) eventBusProvider.get());
  }
}
