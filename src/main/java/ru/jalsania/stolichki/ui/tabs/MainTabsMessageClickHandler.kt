/*
 * Dismisses the current message on click and ignores the clicked view.
 */
package ru.jalsania.stolichki.ui.tabs

import android.view.View

internal fun MainTabsViewModel.onMessageClick(view: View) {
    messageController.dismiss()
}
