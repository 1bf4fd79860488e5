package ru.jalsania.stolichki.presentation.story.item

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies the story page presenter with a StoryItemView$$State, which records commands and
 * forwards them to views.
 */
open class `StoryItemPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<*> = `StoryItemView$$State`()
}
