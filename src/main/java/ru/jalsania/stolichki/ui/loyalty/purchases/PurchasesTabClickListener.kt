/*
 * Sends a click through the fragment's current view model to the main-tabs router: action 0 exits
 * the current screen, and any other value opens the catalog root.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases

import android.view.View
import ru.jalsania.stolichki.common.navigator.fragment.Router

class PurchasesTabClickListener(
    private val fragment: PurchasesTabFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        val router: Router = viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
        when (action) {
            0 -> router.exit()
            else -> router.navigateTo("catalog_root_fragment_screen", null)
        }
    }

}
