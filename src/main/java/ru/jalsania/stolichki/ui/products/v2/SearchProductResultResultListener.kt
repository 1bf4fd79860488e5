/*
 * Sends fragment results and swipe-to-refresh on the search result screen to its view model. A
 * swipe always triggers a reload. For a fragment result, the resultKeyType fixed at construction
 * decides what happens. Types 0 to 4, 6 and 7 pass the bundle and request key to onFragmentResult.
 * Any other type, such as 5, only triggers a reload and ignores the bundle.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SearchProductResultResultListener(
    private val fragment: SearchProductResultV2Fragment,
    private val resultKeyType: Int
) : FragmentResultListener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.triggerReload()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (resultKeyType) {
            0 -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
            1 -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
            2 -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
            6 -> {
                this.fragment.viewModel.onFragmentResult(result, requestKey)
            }
            7 -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
            3 -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
            4 -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
            else -> {
                this.fragment.viewModel.triggerReload()
            }
        }
    }
}
