/*
 * Logs a failed FCM token registration at error level.
 */
package ru.jalsania.stolichki.ui.tabs

import com.orhanobut.logger.Logger

internal fun logFcmTokenFailure() {
    Logger.e("FCM token", "register FCM token failed")
}
