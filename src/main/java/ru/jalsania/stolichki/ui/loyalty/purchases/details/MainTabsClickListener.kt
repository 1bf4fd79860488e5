/*
 * Handles a click by taking the router of the "LocalNavigation.MainTabs" Cicerone from the
 * fragment's view model and calling back on it.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details

import android.view.View
import ru.jalsania.stolichki.common.navigator.fragment.Router

class MainTabsClickListener(
    private val fragment: PurchaseFragment
) : View.OnClickListener {

    private val router: Router
        get() = fragment.viewModel.mLocalNavigationHolder
            .getCicerone("LocalNavigation.MainTabs").router

    override fun onClick(v: View?) {
        router.back()
    }

}
