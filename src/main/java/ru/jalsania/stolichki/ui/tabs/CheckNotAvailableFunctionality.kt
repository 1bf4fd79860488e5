package ru.jalsania.stolichki.ui.tabs

import android.view.View

/**
 * A click on the launch message closes it; the view is ignored.
 */
internal fun MainTabsViewModel.checkNotAvailableFunctionalityListener(): (View) -> Unit =
    { messageController.dismiss() }
