/*
 * On any click, fetches the router of the "LocalNavigation.MainTabs" navigation through the
 * fragment's view model and calls back on it.
 */
package ru.jalsania.stolichki.ui.promotion

import android.view.View
import ru.jalsania.stolichki.common.navigator.fragment.Router

/**
 * Обработчик нажатий для закрытия экрана промоакций.
 */
class MainTabsClickListener(
    private val fragment: PromotionsFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        (fragment.viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router).back()
    }
}
