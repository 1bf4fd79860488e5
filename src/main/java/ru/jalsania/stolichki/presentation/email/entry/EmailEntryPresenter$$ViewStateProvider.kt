/*
 * Supplies a new EmailEntryView$$State each time the MVP library asks for this presenter's view
 * state.
 */
package ru.jalsania.stolichki.presentation.email.entry

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `EmailEntryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `EmailEntryView$$State`()
}
