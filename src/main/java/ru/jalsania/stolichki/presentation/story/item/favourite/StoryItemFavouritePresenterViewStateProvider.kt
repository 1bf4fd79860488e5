/*
 * Gives Moxy a new StoryItemView$$State on each call, so every favourite presenter gets its own
 * command queue.
 */
package ru.jalsania.stolichki.presentation.story.item.favourite

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import ru.jalsania.stolichki.presentation.story.item.`StoryItemView$$State`

class `StoryItemFavouritePresenter$$ViewStateProvider`: ViewStateProvider() {

	override fun getViewState(): MvpViewState<*> =
		`StoryItemView$$State`()
}
