/*
 * Supplies the favorite stories fragment's subcomponent factory, built from the two subcomponents
 * exposed by the held main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.story.favorite.FavoriteStoriesFragmentProvider_ProvideFavoriteStoriesFragmentFactory

/**
 * The stored activity subcomponent is the provider's only state.
 */
class FavoriteStoriesFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<FavoriteStoriesFragmentProvider_ProvideFavoriteStoriesFragmentFactory.FavoriteStoriesFragmentSubcomponent.Factory> {

    /**
     * Both members are read when get() runs, not when the provider is made, and a new factory is
     * created on every call.
     */
    override fun get(): FavoriteStoriesFragmentProvider_ProvideFavoriteStoriesFragmentFactory.FavoriteStoriesFragmentSubcomponent.Factory =
        DaggerApplicationComponent.FavoriteStoriesFragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}
