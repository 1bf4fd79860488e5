/*
 * Builds StoryPresenter instances from five dependency sources kept in final fields: the concrete
 * interactor factory plus providers for scheduling, local navigation, network error handling and
 * the main view builder. The constructor only stores these sources and asks none of them for a
 * value. The values are first requested in get(), which passes them to the StoryPresenter
 * constructor, so every get() call yields a new presenter.
 */
package ru.jalsania.stolichki.presentation.story;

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
public final class StoryPresenter_Factory implements Factory<StoryPresenter> {
  // Typed as the concrete StoryInteractor_Factory rather than a Provider, so callers must pass
  // exactly that class.
  public final StoryInteractor_Factory interactorProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<LocalNavigationHolder> navigationHolderProvider;

  public final Provider<NetworkErrorHandler> errorHandlerProvider;

  public final Provider<MainViewBuilder> mainViewBuilderProvider;

  // The last parameter is narrowed to MainViewBuilder_Factory but stored as
  // Provider<MainViewBuilder>, which compiles only because that factory is such a provider.
  public StoryPresenter_Factory(StoryInteractor_Factory interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalNavigationHolder> navigationHolderProvider,
      Provider<NetworkErrorHandler> errorHandlerProvider,
      MainViewBuilder_Factory mainViewBuilderProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mainViewBuilderProvider = mainViewBuilderProvider;
  }

  @Override
  public final StoryPresenter get() {
    // Argument order must match the StoryPresenter constructor; each call draws a value from every
    // source, and any reuse of instances is up to each source.
    return new StoryPresenter(interactorProvider.get(), schedulerProvider.get(), navigationHolderProvider.get(), errorHandlerProvider.get(), mainViewBuilderProvider.get());
  }
}
