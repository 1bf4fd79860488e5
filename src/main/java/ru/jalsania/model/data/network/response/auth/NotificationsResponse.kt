/*
 * Holds the list of notifications parsed from the "notifications" key, defaulting to an empty
 * list.
 */
package ru.jalsania.model.data.network.response.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.notification.Notification

class NotificationsResponse(
    @Expose @SerializedName("notifications")
    val notifications: List<Notification> = emptyList()
)
