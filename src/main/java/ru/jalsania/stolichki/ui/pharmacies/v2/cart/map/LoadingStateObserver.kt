/*
 * Passes each LoadingState from the view model's state straight to the fragment's LoadingView
 * through applyLoadingState.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import ru.jalsania.core.base.LoadingState

class LoadingStateObserver(private val fragment: PharmaciesCartMapV2Fragment) :
    (LoadingState) -> Unit {

    override fun invoke(state: LoadingState) {
        fragment.vb.stateLayout.applyLoadingState(state)
    }
}
