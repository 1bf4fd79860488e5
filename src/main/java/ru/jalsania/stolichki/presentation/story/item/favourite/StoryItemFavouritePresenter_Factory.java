/*
 * Builds StoryItemFavouritePresenter instances from five sources kept in final fields: the
 * concrete interactor factory and providers for scheduling, local navigation, network error
 * handling and a StoryVO. The constructor only stores them. get() takes one value from each and
 * passes them to a new presenter, so each call yields a separate instance tied to whatever StoryVO
 * the provider returns.
 */
package ru.jalsania.stolichki.presentation.story.item.favourite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.domain.story.vo.StoryVO;
import ru.jalsania.model.interactor.StoryInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoryItemFavouritePresenter_Factory implements Factory<StoryItemFavouritePresenter> {
  // Held as the concrete StoryInteractor_Factory, not a Provider, so only that class fits.
  public final StoryInteractor_Factory interactorProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<LocalNavigationHolder> navigationHolderProvider;

  public final Provider<NetworkErrorHandler> errorHandlerProvider;

  // Story value object source, read once per get() call.
  public final Provider<StoryVO> storyVoProvider;

  public StoryItemFavouritePresenter_Factory(StoryInteractor_Factory interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalNavigationHolder> navigationHolderProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider, Provider<StoryVO> storyVoProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.storyVoProvider = storyVoProvider;
  }

  @Override
  public final StoryItemFavouritePresenter get() {
    // Argument order must match the StoryItemFavouritePresenter constructor.
    return new StoryItemFavouritePresenter(interactorProvider.get(), schedulerProvider.get(), navigationHolderProvider.get(), errorHandlerProvider.get(), storyVoProvider.get());
  }
}
