/*
 * Routes clicks on the selectable-pharmacies screen to one of three behaviours, chosen by the
 * action code fixed at construction. Code 0 asks the view model to handle the filter button, code
 * 1 goes back on the main-tabs router, and any other code flips the pager.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import ru.jalsania.stolichki.common.navigator.fragment.Router
import android.view.View

class PharmaciesSelectableActionListener(
    private val fragment: PharmaciesSelectableV2Fragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // filter button
                fragment.viewModel.onFilterBtnClicked()
                return
            }
            1 -> { // back within the main tabs navigation
                (fragment.viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router).back()
                return
            }
            else -> { // switches between the two pages and updates the toggle icon
                // Codes other than 0 and 1 land here. A pager on any page other than 0 or 1 is
                // left as it is, and the icon is not changed.
                if (fragment.vb.pager.currentItem == 1) {
                    fragment.vb.pager.setCurrentItem(0)
                    fragment.vb.icon.setImageResource(ru.jalsania.stolichki.R.drawable.ic_filter_filled)
                } else if (fragment.vb.pager.currentItem == 0) {
                    fragment.vb.pager.setCurrentItem(1)
                    fragment.vb.icon.setImageResource(ru.jalsania.stolichki.R.drawable.ic_filter_active)
                }
                return
            }
        }
    }
}
