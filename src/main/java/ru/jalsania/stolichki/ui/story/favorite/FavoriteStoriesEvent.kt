/*
 * One-off events the favourite stories screen sends its fragment, carrying navigation arguments.
 */
package ru.jalsania.stolichki.ui.story.favorite

import android.os.Bundle

sealed class FavoriteStoriesEvent {

    class OpenStory(val arguments: Bundle) : FavoriteStoriesEvent()
}
