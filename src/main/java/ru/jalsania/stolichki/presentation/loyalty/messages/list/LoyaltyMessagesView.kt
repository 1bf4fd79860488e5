/*
 * Declares the Moxy view contract for a paged list of loyalty messages, adding network-error,
 * loading-indicator and paged-item commands; each command is queued, and only the latest call of
 * each method is replayed to a reattached view.
 */
package ru.jalsania.stolichki.presentation.loyalty.messages.list

import androidx.paging.PagedList
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.jalsania.stolichki.presentation.LoadingIndicatorView
import ru.jalsania.stolichki.presentation.NetworkErrorView
import ru.jalsania.stolichki.presentation.common.paged.ItemPagedView

@StateStrategyType(AddToEndSingleStrategy::class)
interface LoyaltyMessagesView : MvpView, NetworkErrorView, LoadingIndicatorView, ItemPagedView {

    /**
     * The star projection lets the view take a PagedList of any element type.
     */
    fun submitList(pagedList: PagedList<*>)

}
