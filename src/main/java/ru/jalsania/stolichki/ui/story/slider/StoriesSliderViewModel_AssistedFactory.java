package ru.jalsania.stolichki.ui.story.slider;

import javax.inject.Provider;

import ru.jalsania.model.interactor.StoryInteractor_Factory;

/**
 * Holds one provider per view model dependency. Fields are public and final, so they are set once
 * in the constructor.
 */
public final class StoriesSliderViewModel_AssistedFactory implements StoriesSliderViewModel.Factory {
  public final Provider sliderProvider;

  public final Provider storyInteractorProvider;

  public final Provider navigationDispatcherProvider;

  public final Provider eventBusProvider;

  /**
   * The StoryInteractor_Factory argument can be stored in a raw Provider field only because it is
   * a Provider subtype.
   */
  public StoriesSliderViewModel_AssistedFactory(Provider sliderProvider,
      StoryInteractor_Factory storyInteractorProvider,
      Provider navigationDispatcherProvider,
      Provider eventBusProvider) {
    this.sliderProvider = sliderProvider;
    this.storyInteractorProvider = storyInteractorProvider;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.eventBusProvider = eventBusProvider;
  }
}
