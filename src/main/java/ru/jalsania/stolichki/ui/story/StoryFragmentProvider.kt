/*
 * Declares an empty Dagger module interface that holds a nested module with no bindings.
 */
package ru.jalsania.stolichki.ui.story

import dagger.Module

@Module
interface StoryFragmentProvider {
    @Module
    class StoryFragmentModule
}
