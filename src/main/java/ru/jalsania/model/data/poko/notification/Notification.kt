/*
 * Carries one notification parsed from JSON and exposes it through NotificationItem, with each
 * property mirroring the JSON key named in its @SerializedName.
 */
package ru.jalsania.model.data.poko.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.DateTimeWithZone
import ru.jalsania.model.domain.notification.NotificationItem

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Missing text
 * fields become empty strings, numbers become zero and dateCreated becomes a DateTimeWithZone
 * built from 0.
 */
class Notification(
    @Expose @SerializedName("id")
    override val id: Long = 0,
    @Expose @SerializedName("type")
    override val type: String = "",
    @Expose @SerializedName("status")
    override val status: Int = 0,
    @Expose @SerializedName("actionId")
    override val actionId: Int = 0,
    @Expose @SerializedName("deeplink")
    override val deeplink: String = "",
    @Expose @SerializedName("header")
    override val header: String = "",
    @Expose @SerializedName("anons")
    override val anons: String = "",
    @Expose @SerializedName("text")
    override val text: String = "",
    @Expose @SerializedName("date_created")
    override val dateCreated: DateTimeWithZone = DateTimeWithZone(0),
    @Expose @SerializedName("show_date")
    override val showDate: Boolean = false,
    @Expose @SerializedName("main")
    override val main: Int = 0,
    @Expose @SerializedName("image")
    override val image: String = ""
) : NotificationItem
