package ru.jalsania.stolichki.ui.about

import android.view.View

class NavigationClickListener(
    private val fragment: AboutCompanyFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 goes back in the main tabs stack. Any other value opens the tutorial screen on
        // the same router.
        when (action) {
            0 -> {
                val cicerone1 = fragment.viewModel
                    .localNavigationHolder.getCicerone("LocalNavigation.MainTabs")
                val mainRouter1 = cicerone1.router
                mainRouter1.back()
            }
            else -> {
                val cicerone = fragment.viewModel
                    .localNavigationHolder.getCicerone("LocalNavigation.MainTabs")
                val mainRouter = cicerone.router
                mainRouter.forward("tutorial_fragment_screen", null)
            }
        }
    }
}
