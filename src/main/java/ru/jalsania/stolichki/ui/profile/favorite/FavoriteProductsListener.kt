/*
 * Serves as both the swipe-to-refresh and the fragment-result listener for the favorites fragment,
 * passing both signals to its view model: a refresh pushes Unit into reloadFlow, and a result is
 * handed on with its request key.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FavoriteProductsListener(val fragment: FavoriteProductsFragment,
                               private val i: Int) :
    SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    override fun onRefresh() {
        // tryEmit does not suspend, and its Boolean result is ignored.
        fragment.viewModel.reloadFlow.tryEmit(Unit)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Every branch, including else, makes the same call, so the index does not change
        // behaviour here.
        when (i) {
            1 -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
            2 -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
            else -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
        }
    }

}
