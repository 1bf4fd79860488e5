/*
 * Builds StoryFavouritePresenter instances from six dependency sources held in final fields: the
 * concrete interactor factory and providers for scheduling, local navigation, network error
 * handling, the main view builder and an Otto event bus. The constructor only stores the sources.
 * get() requests one value from each and hands them to the presenter constructor, creating a new
 * presenter on every call.
 */
package ru.jalsania.stolichki.presentation.story.favourite;

import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.StoryInteractor_Factory;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder;
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder_Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoryFavouritePresenter_Factory implements Factory<StoryFavouritePresenter> {
  // Concrete StoryInteractor_Factory, not a Provider, so only that class can be supplied here.
  public final StoryInteractor_Factory interactorProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<LocalNavigationHolder> navigationHolderProvider;

  public final Provider<NetworkErrorHandler> errorHandlerProvider;

  public final Provider<MainViewBuilder> mainViewBuilderProvider;

  // Otto event bus, passed as the sixth and last constructor argument.
  public final Provider<Bus> busProvider;

  // mainViewBuilderProvider is accepted as MainViewBuilder_Factory but kept as
  // Provider<MainViewBuilder>, valid because that factory implements the provider type.
  public StoryFavouritePresenter_Factory(StoryInteractor_Factory interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalNavigationHolder> navigationHolderProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider,
      MainViewBuilder_Factory mainViewBuilderProvider, Provider<Bus> busProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mainViewBuilderProvider = mainViewBuilderProvider;
    this.busProvider = busProvider;
  }

  @Override
  public final StoryFavouritePresenter get() {
    // Values go to the StoryFavouritePresenter constructor in field order; changing the order or
    // the constructor means changing this line.
    return new StoryFavouritePresenter(interactorProvider.get(), schedulerProvider.get(), navigationHolderProvider.get(), errorHandlerProvider.get(), mainViewBuilderProvider.get(), busProvider.get());
  }
}
