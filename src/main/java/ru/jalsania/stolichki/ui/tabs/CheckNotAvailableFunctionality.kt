package ru.jalsania.stolichki.ui.tabs

import android.view.View

/**
 * Any view's click shows the same not-available message; the view is ignored.
 */
private fun MainTabsViewModel.checkNotAvailableFunctionalityListener(): (View) -> Unit =
    { messageController.showNotAvailable() }
