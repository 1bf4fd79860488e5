/*
 * Builds StoryItemPresenter instances from five sources held in final fields: the concrete
 * interactor factory and providers for scheduling, local navigation, network error handling and a
 * StoryVO. The constructor stores the sources without calling them. get() requests one value from
 * each and passes them to a new presenter, so the StoryVO binding decides which story each
 * presenter receives.
 */
package ru.jalsania.stolichki.presentation.story.item;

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
public final class StoryItemPresenter_Factory implements Factory<StoryItemPresenter> {
  // Concrete StoryInteractor_Factory rather than a Provider, so callers must pass that exact type.
  public final StoryInteractor_Factory interactorProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<LocalNavigationHolder> navigationHolderProvider;

  public final Provider<NetworkErrorHandler> errorHandlerProvider;

  // Supplies the story value object; it is read again on every get() call.
  public final Provider<StoryVO> storyVoProvider;

  public StoryItemPresenter_Factory(StoryInteractor_Factory interactorProvider,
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
  public final StoryItemPresenter get() {
    // Argument order matches the StoryItemPresenter constructor, with the StoryVO last.
    return new StoryItemPresenter(interactorProvider.get(), schedulerProvider.get(), navigationHolderProvider.get(), errorHandlerProvider.get(), storyVoProvider.get());
  }
}
