/*
 * Reloads the cart list on pull-to-refresh and passes the filter screen's fragment results on to
 * the view model.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import ru.jalsania.core.base.LoadingState

class PharmaciesCartListRefreshListener(
    private val fragment: PharmaciesCartListV2Fragment,
    private val clickAction: Int
) : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    companion object {
        private const val ACTION_FILTERS_RESULT = 1
    }

    override fun onRefresh() {
        fragment.viewModel.apply {
            // Cancelling the previous job keeps only one load running, so an older load cannot
            // finish after the new one.
            loadJob?.cancel()
            // Loading is set before the job starts, so the UI shows progress immediately.
            state.loadingState.value = LoadingState.Loading
            loadJob = launch {
                loadDataSource(false)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Every action code, ACTION_FILTERS_RESULT included, passes the result through unchanged.
        when (clickAction) {
            ACTION_FILTERS_RESULT -> fragment.viewModel.onFragmentResult(result, requestKey)
            else -> fragment.viewModel.onFragmentResult(result, requestKey)
        }
    }
}
