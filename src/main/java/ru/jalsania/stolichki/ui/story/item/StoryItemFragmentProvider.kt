/*
 * Declares an empty Dagger module interface holding one nested, empty module class.
 */
package ru.jalsania.stolichki.ui.story.item

import dagger.Module

@Module
interface StoryItemFragmentProvider {
    @Module
    class StoryItemFragmentModule
}
