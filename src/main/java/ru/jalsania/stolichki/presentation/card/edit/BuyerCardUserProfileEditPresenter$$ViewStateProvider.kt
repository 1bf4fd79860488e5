/*
 * Supplies the presenter's view state; each getViewState call builds a new
 * BuyerCardUserProfileEditView$$State.
 */
package ru.jalsania.stolichki.presentation.card.edit

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BuyerCardUserProfileEditPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<BuyerCardUserProfileEditView> =
        `BuyerCardUserProfileEditView$$State`()
}
