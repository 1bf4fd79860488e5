package ru.jalsania.stolichki.ui.order.list

import android.os.Bundle
import android.view.View

// type 0 opens the catalog, 1 goes back in the main tabs, anything else opens the filter screen
class OrderFragmentClickListener(
    private val fragment: OrderFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.viewModel.openCatalog()
            1 -> {
                // Goes back through the MainTabs local router.
                fragment.viewModel.mLocalNavigationHolder
                    .getCicerone("LocalNavigation.MainTabs")
                    .router
                    .back()
            }
            else -> {
                // Opens the filter screen with an empty bundle, so it gets no arguments from here.
                fragment.orderViewBuilder
                    .showInFragment(Bundle(), fragment, "order_filter_screen")
            }
        }
    }
}
