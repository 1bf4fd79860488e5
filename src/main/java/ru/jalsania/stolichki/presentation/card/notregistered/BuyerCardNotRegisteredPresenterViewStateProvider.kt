/*
 * Returns a new BuyerCardNotRegisteredViewState on each call to getViewState.
 */
package ru.jalsania.stolichki.presentation.card.notregistered

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class BuyerCardNotRegisteredPresenterViewStateProvider : ViewStateProvider() {

    override fun getViewState(): MvpViewState<*> {
        return BuyerCardNotRegisteredViewState()
    }

}
