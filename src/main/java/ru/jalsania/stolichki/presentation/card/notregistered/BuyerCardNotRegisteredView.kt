/*
 * Declares the two loading-indicator calls that BuyerCardNotRegisteredPresenter makes around its
 * virtual-card request.
 */
package ru.jalsania.stolichki.presentation.card.notregistered

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * Under SkipStrategy these calls reach only the views attached at that moment and are not replayed
 * later.
 */
@StateStrategyType(value = SkipStrategy::class)
interface BuyerCardNotRegisteredView : MvpView {

    fun showLoadingIndicator()

    fun hideLoadingIndicator()

}
