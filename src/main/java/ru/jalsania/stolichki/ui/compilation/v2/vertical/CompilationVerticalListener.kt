/*
 * Routes swipe-to-refresh to a product reload and forwards fragment results to the fragment's view
 * model.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CompilationVerticalListener(
    private val fragment: CompilationVerticalV2Fragment,
    private val tag: Int,
) : SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    override fun onRefresh() {
        fragment.viewModel.reloadProducts()
    }

    override fun onFragmentResult(key: String, bundle: Bundle) {
        when (tag) {
            // Every tag value takes the same path, passing the bundle first and the key second.
            1 -> fragment.viewModel.onFragmentResult(bundle, key)
            2 -> fragment.viewModel.onFragmentResult(bundle, key)
            else -> fragment.viewModel.onFragmentResult(bundle, key)
        }
    }
}
