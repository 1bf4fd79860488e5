/*
 * Contract for the stories screen: it shows a story list and inherits the loading-indicator and
 * network-error callbacks. AddToEndSingleStrategy applies to any method without its own strategy.
 */
package ru.jalsania.stolichki.presentation.story

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.stolichki.presentation.LoadingIndicatorView
import ru.jalsania.stolichki.presentation.NetworkErrorView

@StateStrategyType(AddToEndSingleStrategy::class)
interface StoryView : MvpView, NetworkErrorView, LoadingIndicatorView {

    fun showStories(stories: List<StoryVO>)
}
