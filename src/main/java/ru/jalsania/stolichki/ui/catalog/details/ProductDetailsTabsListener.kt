package ru.jalsania.stolichki.ui.catalog.details

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Forwards fragment results to the view model and reacts to tab configuration
 * on the product details screen.
 */
class ProductDetailsTabsListener(
    private val fragment: ProductDetailsInfoFragment,
    private val action: Int,
) : TabLayoutMediator.TabConfigurationStrategy, FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Every branch forwards the same way, so action has no effect here. The view model tells
        // results apart by requestKey.
        when (action) {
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

            else -> {
                fragment.viewModel.onFragmentResult(result, requestKey)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Tab and position are unused. Each configured tab pauses the player, which is
        // skipped while the player is null.
        fragment.player?.pause()
    }
}
