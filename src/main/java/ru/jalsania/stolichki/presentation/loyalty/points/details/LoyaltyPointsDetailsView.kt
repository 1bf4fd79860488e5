/*
 * Defines the Moxy view contract for showing the details of one bonus.
 */
package ru.jalsania.stolichki.presentation.loyalty.points.details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.jalsania.model.domain.loyalty.vo.BonusVO

/**
 * Only the last showBonusDetailsInfo call is kept and replayed when the view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface LoyaltyPointsDetailsView : MvpView {

    fun showBonusDetailsInfo(bonus: BonusVO)

}
