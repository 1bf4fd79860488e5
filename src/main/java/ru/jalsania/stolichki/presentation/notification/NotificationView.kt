package ru.jalsania.stolichki.presentation.notification

/**
 * The notification screen as its presenter sees it.
 */
interface NotificationView {

    fun clearNotifications()

    fun showMessage(message: CharSequence)

    fun showEmptyState()
}
