/*
 * Records each showPurchaseDetails call as one command and forwards it to the attached views, so
 * the purchase and the didNotConnected flag always travel and replay together.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.details

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO

class `LoyaltyPurchaseDetailsView$$State` : MvpViewState<LoyaltyPurchaseDetailsView>(),
    LoyaltyPurchaseDetailsView {
    override fun showPurchaseDetails(purchase: PurchaseVO?, didNotConnected: Boolean) {
        val command = ShowPurchaseDetailsInfoCommand(purchase, didNotConnected)
        // This call runs before any view is invoked, even when mViews is empty. mViewCommands.afterApply follows only
        // after the views in mViews were called.
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNotEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as LoyaltyPurchaseDetailsView
                view.showPurchaseDetails(purchase, didNotConnected)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class: after showing purchase A
     * and then purchase B, a newly attached view receives only B together with B's flag.
     */
    inner class ShowPurchaseDetailsInfoCommand(
        val purchase: PurchaseVO?,
        val didNotConnected: Boolean
    ) :
        ViewCommand<LoyaltyPurchaseDetailsView>(AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoyaltyPurchaseDetailsView) {
            view.showPurchaseDetails(purchase, didNotConnected)
        }
    }
}
