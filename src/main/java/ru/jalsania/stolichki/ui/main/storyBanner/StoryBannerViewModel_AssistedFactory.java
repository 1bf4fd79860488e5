/*
 * Builds a StoryBannerViewModel from four stored providers: a story interactor, a
 * LocalNavigationHolder source, a MainViewBuilder source and a DispatchersProvider source. The
 * constructor only stores them, and create() calls get() on each one in the order the view model
 * constructor takes its arguments, then casts the results.
 */
package ru.jalsania.stolichki.ui.main.storyBanner;

import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.StoryInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder;

import ru.jalsania.model.interactor.StoryInteractor_Factory;
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder_Factory;

public final class StoryBannerViewModel_AssistedFactory implements StoryBannerViewModel.Factory {
    /**
     * These fields are raw Providers with no element type, so the type of each value is checked
     * only by the casts in create().
     */
    public final Provider storyInteractorProvider;
    public final Provider activityNavigatorProvider;
    public final Provider mainViewBuilderProvider;
    public final Provider firebaseAnalyticsProvider;

    /**
     * StoryInteractor_Factory and MainViewBuilder_Factory are accepted as concrete types but kept
     * as plain Providers, while the other two parameters accept any Provider.
     */
    public StoryBannerViewModel_AssistedFactory(
            StoryInteractor_Factory storyInteractorProvider,
            Provider activityNavigatorProvider,
            MainViewBuilder_Factory mainViewBuilderProvider,
            Provider firebaseAnalyticsProvider
    ) {
        this.storyInteractorProvider = storyInteractorProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.mainViewBuilderProvider = mainViewBuilderProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    /**
     * activityNavigatorProvider gives the local navigation holder, firebaseAnalyticsProvider the
     * dispatchers; the order matches the StoryBannerViewModel constructor.
     */
    @Override
    public final StoryBannerViewModel create() {
        // Every call fetches fresh values from all four providers, and a value of another type
        // fails here with ClassCastException. Because MainViewBuilder_Factory builds a new builder
        // on each get(), every create() receives its own MainViewBuilder.
        return new StoryBannerViewModel((StoryInteractor) storyInteractorProvider.get(),
                (LocalNavigationHolder) activityNavigatorProvider.get(),
                (MainViewBuilder) mainViewBuilderProvider.get(),
                (DispatchersProvider) firebaseAnalyticsProvider.get());
    }

}
