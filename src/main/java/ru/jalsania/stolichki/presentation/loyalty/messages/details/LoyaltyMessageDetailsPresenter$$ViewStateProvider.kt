/*
 * Returns a new LoyaltyMessageDetailsView$$State on every getViewState call, to serve as the
 * presenter's view state object.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.details

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LoyaltyMessageDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<*> = `LoyaltyMessageDetailsView$$State`()
}
