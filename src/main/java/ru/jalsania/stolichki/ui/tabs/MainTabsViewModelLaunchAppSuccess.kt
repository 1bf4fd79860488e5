/*
 * Builds one snackbar text from a launch response: a line for each unavailable feature, a support
 * hint, then a notification body if the current time is inside its window. On Android 13 and later
 * it then asks for a notification permission check, and it always reports the authorized launch.
 */
package ru.jalsania.stolichki.ui.tabs

import android.os.Build
import android.text.TextUtils
import ru.jalsania.model.data.network.response.auth.LaunchAppResponse
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.utils.DateStringUtils

internal suspend fun MainTabsViewModel.showLaunchAppMessages(launchAppResponse: LaunchAppResponse) {
    var promoMessage = ""
    var error = ""

    if (!launchAppResponse.isStatusOrder()) {
        error = resourcesManager.getString(R.string.popup_header_order_is_not_available_message)
    }
    if (!launchAppResponse.isStatusCardReg()) {
        // A newline goes only between entries, so the text never starts with a blank line.
        if (error.isNotEmpty()) {
            error += "\n"
        }
        error += resourcesManager.getString(R.string.tab_profile_card_registration_failed)
    }
    if (!launchAppResponse.isStatusCardVirtual()) {
        if (error.isNotEmpty()) {
            error += "\n"
        }
        error += resourcesManager.getString(R.string.tab_profile_card_virtual_registration_failed)
    }
    if (!launchAppResponse.isStatusLoyalty()) {
        if (error.isNotEmpty()) {
            error += "\n"
        }
        error += resourcesManager.getString(R.string.tab_main_about_program_not_available)
    }
    if (error.isNotEmpty()) {
        // After trimIndent the raw string is a newline followed by the support message.
        error += """

            ${resourcesManager.getString(R.string.popup_header_contact_to_support_message)}
            """.trimIndent()
    }

    val message = launchAppResponse.notification.body
    val start = launchAppResponse.notification.start
    val end = launchAppResponse.notification.end
    if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
        val startDate = DateStringUtils.parseDate(start, "yyyy-MM-dd HH:mm:ss")
        val endDate = DateStringUtils.parseDate(end, "yyyy-MM-dd HH:mm:ss")
        if (startDate != null && endDate != null) {
            val currentTime = System.currentTimeMillis()
            // The message is shown only strictly between start and end. An unparseable date drops
            // the message.
            if (startDate.time < currentTime && endDate.time > currentTime) {
                promoMessage = message
            }
        }
    }

    // This is computed before merging. When both texts exist, the result is the errors, a blank
    // line, then the promo message.
    val isRequireToShow = error.isNotEmpty() || promoMessage.isNotEmpty()
    if (error.isNotEmpty()) {
        if (promoMessage.isNotEmpty()) {
            error = error + "\n\n" + promoMessage
        }
    } else if (promoMessage.isNotEmpty()) {
        error = promoMessage
    }
    if (isRequireToShow) {
        // show popup notification
        messageController.showSnackbar(error, listener = checkNotAvailableFunctionalityListener())
    }
    // The permission check event is sent whether or not a snackbar was shown.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        eventChannel.send(
            MainTabsEvent.CheckNotificationPermissionEvent
        )
    }

    yandexMetricaController.reportAuthAction("Launch_app_authorized")
}
