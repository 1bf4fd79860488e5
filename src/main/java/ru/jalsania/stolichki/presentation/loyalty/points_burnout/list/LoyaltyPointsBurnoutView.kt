/*
 * Combines MvpView with the network-error, loading-indicator and paged card-item contracts, and
 * adds one call that hands any list, or null, to the screen.
 */
package ru.jalsania.stolichki.presentation.loyalty.points_burnout.list

import com.arellomobile.mvp.MvpView
import ru.jalsania.stolichki.presentation.LoadingIndicatorView
import ru.jalsania.stolichki.presentation.NetworkErrorView
import ru.jalsania.stolichki.presentation.loyalty.card.LoyaltyCardItemPagedView

interface LoyaltyPointsBurnoutView : MvpView, NetworkErrorView, LoadingIndicatorView,
    LoyaltyCardItemPagedView {
    fun submitList(list: List<*>?)
    override fun showDefaultCardNumber(cardNumber: String?)
}
