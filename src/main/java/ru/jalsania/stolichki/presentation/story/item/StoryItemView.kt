/*
 * Declares the calls a story screen's presenter makes on its view: the list of slides, the like
 * and favourite states and the detail button for one slide, plus the loading and network-error
 * calls it inherits.
 */
package ru.jalsania.stolichki.presentation.story.item

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.jalsania.model.domain.story.vo.StorySlideVO
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.stolichki.presentation.LoadingIndicatorView
import ru.jalsania.stolichki.presentation.NetworkErrorView

/**
 * Methods declared here keep only their latest call in the view state and replay it to a view that
 * attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface StoryItemView : MvpView, NetworkErrorView, LoadingIndicatorView {

    fun showStories(stories: List<StorySlideVO>)

    fun showStoryLike(liked: Boolean)

    fun showDetailButton(slide: StorySlideVO)

    fun showStoryFavorite(favorite: Boolean)
}
