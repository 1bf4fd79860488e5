/*
 * Forwards an error code to the view model's message controller and suspends until showMessage
 * returns.
 */
package ru.jalsania.stolichki.ui.tabs

internal suspend fun MainTabsViewModel.showError(errorCode: Int) {
    messageController.showMessage(errorCode)
}
