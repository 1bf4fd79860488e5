package ru.jalsania.stolichki.domain.notification

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import javax.inject.Inject

class NotificationHelper @Inject constructor(base: Context?) : ContextWrapper(base) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager
}
