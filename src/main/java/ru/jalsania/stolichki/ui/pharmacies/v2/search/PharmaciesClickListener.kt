/*
 * Handles clicks on the pharmacies screen in one of two modes. Filter mode forwards to the
 * fragment's view model, and any other mode flips the fragment's pager between its two pages.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import android.view.View
import ru.jalsania.stolichki.R

class PharmaciesClickListener(
    private val fragment: PharmaciesFragment, private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            CLICK_LISTENER_TYPE_FILTER -> fragment.viewModel.onFilterBtnClicked()
            else -> {
                // Page 1 goes to 0 and page 0 goes to 1, and the toggle icon is set to match each
                // time. Any other page index is left unchanged.
                if (fragment.vb.pager.currentItem == 1) {
                    fragment.vb.pager.currentItem = 0
                    fragment.vb.toggleIcon.setImageResource(R.drawable.ic_toggle_to_list_24dp)
                } else if (fragment.vb.pager.currentItem == 0) {
                    fragment.vb.pager.currentItem = 1
                    fragment.vb.toggleIcon.setImageResource(R.drawable.ic_toggle_to_map_24dp)
                }
            }
        }
    }

    companion object {
        const val CLICK_LISTENER_TYPE_FILTER: Int = 0
    }
}
