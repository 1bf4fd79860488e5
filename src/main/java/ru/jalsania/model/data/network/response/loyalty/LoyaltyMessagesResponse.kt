/*
 * Parses a reply carrying a list of loyalty messages under the messages key, left empty when that
 * key is missing.
 */
package ru.jalsania.model.data.network.response.loyalty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.loyalty.Message

class LoyaltyMessagesResponse {

    @SerializedName("messages")
    @Expose
    val messages: List<Message> = emptyList()
}
