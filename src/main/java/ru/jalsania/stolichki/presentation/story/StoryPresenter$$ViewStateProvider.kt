/*
 * Supplies the Moxy view state for StoryPresenter: every getViewState call builds a new
 * StoryView$$State.
 */
package ru.jalsania.stolichki.presentation.story

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `StoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<*> = `StoryView$$State`()
}
