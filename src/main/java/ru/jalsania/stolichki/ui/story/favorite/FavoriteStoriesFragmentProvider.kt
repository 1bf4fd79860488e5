/*
 * Empty Dagger module interface for the favourite stories fragment that declares no bindings.
 */
package ru.jalsania.stolichki.ui.story.favorite

import dagger.Module

@Module
interface FavoriteStoriesFragmentProvider {

}
