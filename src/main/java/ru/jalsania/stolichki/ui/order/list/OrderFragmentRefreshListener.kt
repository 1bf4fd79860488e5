/*
 * Forwards swipe-to-refresh gestures and fragment results from an order fragment to its view
 * model. A swipe reloads the paged list at once, while a fragment result goes on with its request
 * key so the view model decides whether to reload.
 */
package ru.jalsania.stolichki.ui.order.list

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class OrderFragmentRefreshListener(
    private val fragment: OrderFragment,
    private val type: Int
) : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    override fun onRefresh() {
        fragment.viewModel.refreshData()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (type) {
            1 -> fragment.viewModel.handleFragmentResult(result, requestKey)
            else -> fragment.viewModel.handleFragmentResult(result, requestKey)
        }
    }
}
