/*
 * Turns a click into a view-model action picked by an integer fixed at construction, reading the
 * fragment's viewModel at click time rather than when the listener is built.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city

import android.view.View

class DetectUserCityClickListener(
        val fragment: DetectUserCityFragment,
        val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 continues, any other action type goes back on the auth router
        when (actionType) {
            0 -> fragment.viewModel.onContinueClicked()
            // Exit leaves the screen on the router that getCicerone returns for the auth key; both
            // non-zero branches run this same call.
            1 -> fragment.viewModel.localNavigationHolder.getCicerone("LocalNavigation.Auth").router.exit()
            else -> fragment.viewModel.localNavigationHolder.getCicerone("LocalNavigation.Auth").router.exit()
        }
    }
}
