/*
 * Dagger module interface nesting an empty module class that declares no bindings itself.
 */
package ru.jalsania.stolichki.ui.story.item.favourite

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module

@Module
interface StoryItemFavouriteFragmentProvider {

    @StabilityInferred(parameters = 0)
    @Module
    class StoryItemFavouriteFragmentModule
}
