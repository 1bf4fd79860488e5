package ru.jalsania.stolichki.domain.notification

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import javax.inject.Inject

class NotificationHelper @Inject constructor(base: Context?) : ContextWrapper(base) {

    /**
     * Null until the first push fetches the system service and caches it here.
     */
    var mNotificationManager: NotificationManager? = null
}
