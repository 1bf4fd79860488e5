/*
 * Dagger Factory that keeps the dispatcher provider, the StoryInteractor_Factory and the
 * LocalNavigationHolder provider handed to its constructor, and builds a new
 * FavoriteStoriesViewModel_AssistedFactory from them on each get() call. No dependency is resolved
 * here; all three are passed along unchanged.
 */
package ru.jalsania.stolichki.ui.story.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.StoryInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class FavoriteStoriesViewModel_AssistedFactory_Factory implements Factory<FavoriteStoriesViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  // Held as the concrete StoryInteractor_Factory, because the assisted factory's constructor
  // accepts only that type in its second position.
  private final StoryInteractor_Factory storyInteractorProvider;

  private final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  public FavoriteStoriesViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      StoryInteractor_Factory storyInteractorProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.storyInteractorProvider = storyInteractorProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
  }

  @Override
  public FavoriteStoriesViewModel_AssistedFactory get() {
    // The argument order lines up with the assisted factory's constructor: the dispatcher provider
    // goes first and the navigation-holder provider third, matching the casts to
    // DispatchersProvider and LocalNavigationHolder that create applies.
    return new FavoriteStoriesViewModel_AssistedFactory(dispatchersProvider, storyInteractorProvider, localNavigationHolderProvider);
  }
}
