/*
 * Favourite-stories version of StoryFragment: it gets its presenter from an injected factory and
 * its banner title from a string resource.
 */
package ru.jalsania.stolichki.ui.story.favourite

import androidx.compose.runtime.internal.StabilityInferred

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.presentation.story.StoryPresenter
import ru.jalsania.stolichki.presentation.story.favourite.StoryFavouritePresenter_Factory
import ru.jalsania.stolichki.ui.story.StoryFragment

@StabilityInferred(parameters = 0) class StoryFavouriteFragment : StoryFragment() {

    /**
     * Must be assigned before createPresenter runs. Otherwise lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mStoryFavouritePresenterProvider: StoryFavouritePresenter_Factory

    override fun createPresenter(): StoryPresenter = mStoryFavouritePresenterProvider.get()

    override val bannerTitle: String
        get() = getString(R.string.story_banner_favourite_title)

    companion object
}
