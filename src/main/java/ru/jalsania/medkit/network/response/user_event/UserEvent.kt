/*
 * Holds one entry of an event list, exposed as IUserEventItem: a type number, a colour, an archive
 * flag, text and a nested UserEventType.
 */
package ru.jalsania.medkit.network.response.user_event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.user_event.IUserEventItem

/**
 * Defaults apply when a key is missing. The type falls back to 1 rather than 0, isArchive falls
 * back to 0, and typeDetails falls back to an empty UserEventType.
 */
class UserEvent(
    @Expose
    @SerializedName(value = "id")
    override val id: Long = 0,
    @Expose
    @SerializedName("type")
    override val type: Int = 1,
    @Expose
    @SerializedName("color")
    override val color: String = "",
    @Expose
    @SerializedName("type_details")
    override val typeDetails: UserEventType = UserEventType(),
    @Expose
    @SerializedName("archive")
    override val isArchive: Int = 0,
    @Expose
    @SerializedName("text")
    override val text: String = ""
) : IUserEventItem {
}
