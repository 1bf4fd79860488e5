package ru.jalsania.stolichki.ui.story.favorite;

import javax.inject.Provider;

import ru.jalsania.model.interactor.StoryInteractor_Factory;

/**
 * Implements FavoriteStoriesViewModel.Factory.
 */
public final class FavoriteStoriesViewModel_AssistedFactory implements FavoriteStoriesViewModel.Factory {
   public final Provider favoritesProvider;
   public final Provider storiesProvider;
   public final Provider storyInteractorFactory;

   /**
    * The arguments come in the order favorites, interactor factory, stories, which differs from
    * the field order. Callers must follow this signature.
    */
   public FavoriteStoriesViewModel_AssistedFactory(Provider favoritesProvider, StoryInteractor_Factory storyInteractorFactory, Provider storiesProvider) {
      this.favoritesProvider = favoritesProvider;
      this.storyInteractorFactory = storyInteractorFactory;
      this.storiesProvider = storiesProvider;
   }
}
