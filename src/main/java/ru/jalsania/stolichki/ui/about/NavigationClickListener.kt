/*
 * Handles clicks on the about screen by fetching the main-tabs Cicerone from the fragment's view
 * model. Action 0 navigates back, and any other value forwards to the tutorial screen with no
 * extra argument.
 */
package ru.jalsania.stolichki.ui.about

import android.view.View

class NavigationClickListener(
    private val fragment: AboutCompanyFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val cicerone = fragment.viewModel
                    .localNavigationHolder.getCicerone("LocalNavigation.MainTabs")
                cicerone.router.back()
            }
            else -> {
                val cicerone = fragment.viewModel
                    .localNavigationHolder.getCicerone("LocalNavigation.MainTabs")
                cicerone.router.forward("tutorial_fragment_screen", null)
            }
        }
    }
}
