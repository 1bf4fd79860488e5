/*
 * Dagger module holding a nested module that declares no bindings.
 */
package ru.jalsania.stolichki.ui.story.favourite

import dagger.Module

@Module
internal interface StoryFavouriteFragmentProvider {

    @Module()
    class StoryFavouriteFragmentModule {
    }
}
