/*
 * Forwards pull-to-refresh gestures to the fragment's view model as refreshData and fragment
 * results as onFragmentResult, so one object can be registered for both kinds of event.
 */
package ru.jalsania.stolichki.ui.cart

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CartRefreshListener(
    private val fragment: CartFragment,
    private val action: Int
) : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    override fun onRefresh() {
        fragment.viewModel.refreshData()
    }

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) = when (action) {
        1 -> {
            fragment.viewModel.onFragmentResult(result, requestKey)
        }
        2 -> {
            fragment.viewModel.onFragmentResult(result, requestKey)
        }
        3 -> {
            fragment.viewModel.onFragmentResult(result, requestKey)
        }
        4 -> {
            fragment.viewModel.onFragmentResult(result, requestKey)
        }
        5 -> {
            fragment.viewModel.onFragmentResult(result, requestKey)
        }
        6 -> {
            fragment.viewModel.onFragmentResult(result, requestKey)
        }
        7 -> {
            fragment.viewModel.onFragmentResult(result, requestKey)
        }
        else -> {
            fragment.viewModel.onFragmentResult(result, requestKey)
        }
    }
}
