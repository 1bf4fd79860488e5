/*
 * Click handler that moves the main-tabs router: action 0 goes back, and any other value opens the
 * catalog root screen with an empty bundle.
 */
package ru.jalsania.stolichki.ui.loyalty.points

import android.os.Bundle
import android.view.View
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router

class NavigationClickListener(private val fragment: PointsTabFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The router is looked up through the fragment's view model on every click, so the first
        // click can be what creates that view model.
        when (action) {
            0 -> (fragment.viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router).back()
            else -> (fragment.viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router).forward("catalog_root_fragment_screen", TransitionData(
                Bundle()
            )
            )
        }
    }
}
