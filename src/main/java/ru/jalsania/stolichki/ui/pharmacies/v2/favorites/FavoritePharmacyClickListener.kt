package ru.jalsania.stolichki.ui.pharmacies.v2.favorites

import android.view.View

/**
 * The action given at construction decides which of the two behaviours this button has.
 */
class FavoritePharmacyClickListener(
    private val fragment: FavoritePharmaciesInListFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 opens the pharmacy search, any other value navigates back in the main tabs
        when (action) {
            0 -> {
                fragment.viewModel.searchPharmaciesBtnClicked()
            }
            else -> {
                // This uses the main tabs router, not a router of this fragment.
                fragment.viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router.back()
            }
        }
    }

}
