/*
 * Request body of integer notification_id and status; the fields are private, but Gson reads them
 * by reflection.
 */
package ru.jalsania.model.data.network.request.auth

import com.google.gson.annotations.SerializedName

class NotificationStatusBody (@SerializedName("notification_id") private val notificationId: Int,
                              @SerializedName("status") private val status: Int)
