/*
 * Routes fragment results and pull-to-refresh callbacks to the view model of the one fragment the
 * listener was built with. The kind value decides which class fragment is cast to, so kind and the
 * fragment's real class must match or the first callback throws ClassCastException. Three branches
 * share a removal flow: when the removal confirmation result says to remove, the product held in
 * productToDelete gets count 0 and the field is cleared. onRefresh does not look at kind and
 * always casts to FeedbackProfileFragment.
 */
package ru.jalsania.stolichki.ui.card

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Date
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.presentation.order.list.filter.period.OrderPeriodFlexibleViewModel
import ru.jalsania.stolichki.ui.cosmetic.derma.DermaCosmeticsFragment
import ru.jalsania.stolichki.ui.cosmetic.my_children.MyChildrenFragment
import ru.jalsania.stolichki.ui.cosmetic.vitamin.VitaminMineralFragment
import ru.jalsania.stolichki.ui.order.list.filter.period.OrderPeriodFlexibleFragment
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.profile.feedback.FeedbackProfileFragment

class CardResultListener(
    val kind: Int,
    val fragment: Fragment
) : FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Usable as a refresh listener only when fragment is a FeedbackProfileFragment, whatever kind
     * holds.
     */
    override fun onRefresh() {
        (fragment as FeedbackProfileFragment).viewModel.refreshData()
    }

    // kind selects the fragment whose result is handled; any other value is the order period screen
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            BUYER_CARD -> (fragment as BuyerCardFragment).run {
                val model = viewModel
                // Only this exact key shows the demonstration; a result under any other key is
                // ignored.
                if (requestKey == "card_fragment_card_demonstration_question_request_key") {
                    model.postEvent(BuyerCardEvent.ShowCardDemonstration)
                }
            }
            DERMA_COSMETIC -> (fragment as DermaCosmeticsFragment).run {
                val model = viewModel
                if (requestKey == "dermacosmetic_delete_product_fragment_result" &&
                    RemovalConfirmationScreen.parseResult(result).isRemoveProduct
                ) {
                    // When productToDelete is null, no count is changed, but the field is still
                    // set to null below.
                    model.productToDelete?.let { model.changeProductCount(it, 0) }
                    model.productToDelete = null
                }
            }
            MY_CHILDREN -> (fragment as MyChildrenFragment).run {
                val model = viewModel
                if (requestKey == "my_children_delete_product_fragment_result" &&
                    RemovalConfirmationScreen.parseResult(result).isRemoveProduct
                ) {
                    model.productToDelete?.let { model.changeProductCount(it, 0) }
                    model.productToDelete = null
                }
            }
            VITAMIN_MINERAL -> (fragment as VitaminMineralFragment).run {
                val model = viewModel
                if (requestKey == "vitamin_delete_product_fragment_result" &&
                    RemovalConfirmationScreen.parseResult(result).isRemoveProduct
                ) {
                    model.productToDelete?.let { model.changeProductCount(it, 0) }
                    model.productToDelete = null
                }
            }
            else -> (fragment as OrderPeriodFlexibleFragment).run {
                val model = viewModel
                // Bundle.getLong returns 0 for a missing key, so a result without this entry
                // becomes the epoch date.
                val date = Date(result.getLong("ExtraData.Date"))
                // Value 0 sets the start of the period and 1 sets the end; for any other value
                // neither date changes, but updatePeriod still runs.
                if (model.editingDateType == 0) {
                    BaseViewModel.postEvent(model.eventLiveData, OrderPeriodFlexibleViewModel.SetDateEvent(date, 0))
                    model.dateFrom = date
                }
                if (model.editingDateType == 1) {
                    BaseViewModel.postEvent(model.eventLiveData, OrderPeriodFlexibleViewModel.SetDateEvent(date, 1))
                    model.dateTo = date
                }
                model.updatePeriod()
            }
        }
    }

    companion object {
        /**
         * Values 0 to 3; any other kind, for example 7, falls into the order period branch.
         */
        const val BUYER_CARD = 0
        const val DERMA_COSMETIC = 1
        const val MY_CHILDREN = 2
        const val VITAMIN_MINERAL = 3
    }
}
