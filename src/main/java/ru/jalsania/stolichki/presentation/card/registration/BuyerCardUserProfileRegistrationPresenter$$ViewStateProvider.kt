/*
 * Hands the MVP library a new BuyerCardUserProfileRegistrationView$$State on every getViewState
 * call, as this presenter's view state.
 */
package ru.jalsania.stolichki.presentation.card.registration

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BuyerCardUserProfileRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<*> = `BuyerCardUserProfileRegistrationView$$State`()
}
