/*
 * Combines network-error, loading-indicator and paged card-item contracts with a call taking a
 * paged list or null; the annotation makes AddToEndSingleStrategy the default for methods declared
 * here.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.list

import androidx.paging.PagedList
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.jalsania.stolichki.presentation.LoadingIndicatorView
import ru.jalsania.stolichki.presentation.NetworkErrorView
import ru.jalsania.stolichki.presentation.loyalty.card.LoyaltyCardItemPagedView

@StateStrategyType(AddToEndSingleStrategy::class)
interface LoyaltyPurchasesView: MvpView, NetworkErrorView, LoadingIndicatorView, LoyaltyCardItemPagedView {
    fun submitList(list: PagedList<*>?)
}
