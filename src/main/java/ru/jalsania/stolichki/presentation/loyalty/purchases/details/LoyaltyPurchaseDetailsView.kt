/*
 * Defines one call that shows a purchase, possibly null, with a flag; the annotation keeps only
 * its latest call for replay.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO

@StateStrategyType(AddToEndSingleStrategy::class)
interface LoyaltyPurchaseDetailsView: MvpView {
    fun showPurchaseDetails(purchase: PurchaseVO?, didNotConnected: Boolean)
}
