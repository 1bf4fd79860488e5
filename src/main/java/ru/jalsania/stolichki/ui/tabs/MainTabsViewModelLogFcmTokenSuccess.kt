/*
 * Logs a successful FCM token registration at debug level.
 */
package ru.jalsania.stolichki.ui.tabs

import com.orhanobut.logger.Logger

internal fun logFcmTokenSuccess() {
    Logger.d("FCM token", "register FCM token success")
}
