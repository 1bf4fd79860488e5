package ru.jalsania.stolichki.presentation.notification

import ru.jalsania.stolichki.domain.notification.model.PushData

/**
 * Shows the push the notification screen was opened with. The screen sets [pushData] anew when
 * another push reaches it, then refreshes.
 */
class NotificationPresenter(
    private val view: NotificationView,
    @JvmField var pushData: PushData?
) {

    /**
     * A push without an id or action id (see [PushData.isEmpty]) carries no message: the view
     * shows its empty state.
     */
    fun refresh() {
        val push = pushData
        if (push == null || push.isEmpty()) {
            view.showEmptyState()
        } else {
            view.showMessage("${push.type} ${push.actionId}")
        }
    }
}
