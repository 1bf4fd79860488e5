/*
 * Handles clicks for the product pharmacies screen. The int action given at construction decides
 * what a click does. Each branch reaches into the fragment: its viewModel for filters and
 * navigation, and its vb binding for the pager and tab icon. The codes are the companion
 * constants, so callers must pass one of them.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product

import android.view.View
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.fragment.Router

class ProductFragmentClickListener(
    private val fragment: PharmaciesProductV2Fragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            ON_FILTER_CLICKED -> {
                with(PharmaciesProductV2Fragment) {
                    fragment.viewModel.onFilterBtnClicked()
                }
            }
            ON_CLOSE_CLICKED -> with(PharmaciesProductV2Fragment) {
                // The router is looked up by the key "LocalNavigation.MainTabs" and cast to
                // Router, and back() then leaves the screen.
                val router = fragment.viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router
                router.back()
            }
            ON_SWITCH_TAB_CLICKED -> with(PharmaciesProductV2Fragment) {
                // Only pages 0 and 1 are handled. Any other current item leaves the pager and the
                // icon unchanged.
                when (fragment.vb.viewPager.currentItem) {
                    1 -> {
                        fragment.vb.viewPager.currentItem = 0
                        fragment.vb.tabIcon.setImageResource(R.drawable.ic_list)
                    }
                    0 -> {
                        fragment.vb.viewPager.currentItem = 1
                        fragment.vb.tabIcon.setImageResource(R.drawable.ic_pin)
                    }
                }
            }
            ON_BADS_FILTER_CLICKED -> with(PharmaciesProductV2Fragment) {
                // The viewModel receives the fixed value 2048; nothing here gives it a meaning.
                fragment.viewModel.applyFilter(2048)
            }
            else -> with(PharmaciesProductV2Fragment) {
                // This branch runs for ON_AVAIL_FILTER_CLICKED and for any code outside 0–3.
                fragment.viewModel.applyFilter(4194304)
            }
        }
    }

    companion object {
        /**
         * These are plain val Ints, not const, and they are matched by value in onClick.
         */
        val ON_FILTER_CLICKED = 0
        val ON_CLOSE_CLICKED = 1
        val ON_SWITCH_TAB_CLICKED = 2
        val ON_BADS_FILTER_CLICKED = 3
        val ON_AVAIL_FILTER_CLICKED = 4
    }
}
