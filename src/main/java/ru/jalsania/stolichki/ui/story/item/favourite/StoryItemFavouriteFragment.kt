/*
 * Variant of the story item screen that hands the base StoryItemFragment a presenter built by an
 * injected StoryItemFavouritePresenter_Factory.
 */
package ru.jalsania.stolichki.ui.story.item.favourite

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.jalsania.stolichki.presentation.story.item.StoryItemPresenter
import ru.jalsania.stolichki.presentation.story.item.favourite.StoryItemFavouritePresenter_Factory
import ru.jalsania.stolichki.ui.story.item.StoryItemFragment

@StabilityInferred(parameters = 0)
class StoryItemFavouriteFragment : StoryItemFragment() {

    @Inject
    lateinit var mStoryItemFavouritePresenterProvider: StoryItemFavouritePresenter_Factory

    /**
     * Delegates to the factory's get(). The field must be injected before this runs, or reading
     * the lateinit property throws.
     */
    override fun providePresenter(): StoryItemPresenter {
        return mStoryItemFavouritePresenterProvider.get()
    }

    companion object
}
