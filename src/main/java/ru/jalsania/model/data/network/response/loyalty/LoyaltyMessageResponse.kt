/*
 * Parses a reply carrying one loyalty Message, falling back to a freshly built Message when the
 * key is absent.
 */
package ru.jalsania.model.data.network.response.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.loyalty.Message

class LoyaltyMessageResponse {

    @SerializedName("message")
    @Expose
    val message: Message = Message()
}
