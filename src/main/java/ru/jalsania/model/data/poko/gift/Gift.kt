/*
 * Maps a gift's id, name and image from JSON onto GiftItem; missing keys leave 0 or an empty
 * string.
 */
package ru.jalsania.model.data.poko.gift

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.gift.GiftItem

class Gift(
    @Expose @SerializedName("id") override val id: Long = 0,
    @Expose @SerializedName("name") override val name: String = "",
    @Expose @SerializedName("image") override val image: String = "",
    ) : GiftItem
