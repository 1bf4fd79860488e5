/*
 * Builds FavoriteStoriesViewModel instances: three providers are captured in the constructor, and
 * each create() call pulls one value from each of them and passes the three values to a new view
 * model.
 */
package ru.jalsania.stolichki.ui.story.favorite;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.StoryInteractor;
import ru.jalsania.model.interactor.StoryInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class FavoriteStoriesViewModel_AssistedFactory implements FavoriteStoriesViewModel.Factory {
   /**
    * The fields are raw Providers, so the types of their values are checked only by the casts in
    * create; a provider yielding another type fails there with a ClassCastException.
    */
   public final Provider favoritesProvider;
   public final Provider storiesProvider;
   public final Provider storyInteractorFactory;

   /**
    * A StoryInteractor_Factory can be stored in the raw Provider field only because that class is
    * a Provider subtype; the other two arguments already arrive as Providers.
    */
   public FavoriteStoriesViewModel_AssistedFactory(Provider favoritesProvider, StoryInteractor_Factory storyInteractorFactory, Provider storiesProvider) {
      this.favoritesProvider = favoritesProvider;
      this.storyInteractorFactory = storyInteractorFactory;
      this.storiesProvider = storiesProvider;
   }

   /**
    * favoritesProvider gives the dispatchers, storiesProvider the local navigation holder; the
    * order matches the FavoriteStoriesViewModel constructor.
    */
   @Override
   public final FavoriteStoriesViewModel create() {
      // Because get() runs on all three providers per call, two create() calls give two distinct
      // view models, while whether they share dependencies depends on what each provider returns.
      return new FavoriteStoriesViewModel((DispatchersProvider) favoritesProvider.get(),
            (StoryInteractor) storyInteractorFactory.get(),
            (LocalNavigationHolder) storiesProvider.get());
   }
}
