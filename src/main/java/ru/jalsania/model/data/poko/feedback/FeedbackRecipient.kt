package ru.jalsania.model.data.poko.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.recipient.RecipientItem

/**
 * A department that feedback can be addressed to.
 */
class FeedbackRecipient(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("name") val name: String = ""
) : RecipientItem
