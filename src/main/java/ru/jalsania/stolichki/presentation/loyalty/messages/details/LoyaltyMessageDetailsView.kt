/*
 * Declares the loyalty message details screen, which adds showMessageDetails to the inherited
 * item-not-found error and loading calls and uses AddToEndSingleStrategy as its default command
 * strategy.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.jalsania.model.domain.loyalty.vo.MessageVO
import ru.jalsania.stolichki.presentation.LoadingIndicatorView
import ru.jalsania.stolichki.presentation.common.error.ItemNotFoundErrorView

@StateStrategyType(AddToEndSingleStrategy::class)
interface LoyaltyMessageDetailsView : MvpView, ItemNotFoundErrorView, LoadingIndicatorView {

    fun showMessageDetails(messageDetails: MessageVO)
}
