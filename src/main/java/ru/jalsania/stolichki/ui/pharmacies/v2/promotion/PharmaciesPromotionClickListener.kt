/*
 * Handles clicks for the promotion screen, with the action fixed when the listener is built:
 * FILTER goes to the fragment's view model, BACK goes back on the main-tabs router, and any other
 * value flips the pager between its two pages.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import android.view.View
import ru.jalsania.stolichki.R

class PharmaciesPromotionClickListener(
    private val fragment: PharmaciesPromotionV2Fragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // SWITCH_SCREENS and any other unknown value fall into the else branch. A pager on a page
        // other than 0 or 1 is left as it is.
        when (action) {
            FILTER -> {
                fragment.viewModel.onFilterBtnClicked()
            }

            BACK -> {
                fragment.viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router.back()
            }

            else -> {
                // Switches between the two pages and updates the toggle icon
                if (fragment.vb.pager.currentItem == 1) {
                    fragment.vb.pager.currentItem = 0
                    fragment.vb.icon.setImageResource(R.drawable.ic_pharmacies_promotion_to_map)
                } else if (fragment.vb.pager.currentItem == 0) {
                    fragment.vb.pager.currentItem = 1
                    fragment.vb.icon.setImageResource(R.drawable.ic_pharmacies_promotion_to_list)
                }
            }
        }
    }

    companion object {
        const val FILTER: Int = 0
        const val BACK: Int = 1
        const val SWITCH_SCREENS: Int = 2
    }

}
