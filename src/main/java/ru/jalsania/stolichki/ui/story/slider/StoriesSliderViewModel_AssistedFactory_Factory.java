/*
 * Supplies StoriesSliderViewModel_AssistedFactory instances to the Dagger graph. It holds typed
 * providers for dispatchers, the navigation holder and the network error handler, plus a
 * StoryInteractor_Factory, and passes all four positionally to the assisted factory's constructor,
 * which keeps them in raw Provider fields. No dependency is resolved here: values are fetched only
 * when the assisted factory's create runs.
 */
package ru.jalsania.stolichki.ui.story.slider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.StoryInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesSliderViewModel_AssistedFactory_Factory implements Factory<StoriesSliderViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  // Typed as the concrete StoryInteractor_Factory rather than a Provider, matching the assisted
  // factory's constructor parameter.
  private final StoryInteractor_Factory storyInteractorProvider;

  private final Provider<LocalNavigationHolder> localNavigationHolderProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public StoriesSliderViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      StoryInteractor_Factory storyInteractorProvider,
      Provider<LocalNavigationHolder> localNavigationHolderProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.storyInteractorProvider = storyInteractorProvider;
    this.localNavigationHolderProvider = localNavigationHolderProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  // There is no caching, so each call returns a distinct factory with the four providers this
  // one was built with.
  @Override
  public StoriesSliderViewModel_AssistedFactory get() {
    // Argument order matters: the assisted factory stores dispatchersProvider as sliderProvider
    // and localNavigationHolderProvider as navigationDispatcherProvider, and its casts assume that
    // mapping, so swapping arguments breaks create.
    return new StoriesSliderViewModel_AssistedFactory(dispatchersProvider, storyInteractorProvider, localNavigationHolderProvider, networkErrorHandlerProvider);
  }
}
