/*
 * Wraps the "recipients" array of FeedbackRecipient entries; the list has no default value.
 */
package ru.jalsania.model.data.network.response.feedback

import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.feedback.FeedbackRecipient

class FeedbackRecipientsResponse(
    @SerializedName("recipients")
    val recipients: List<FeedbackRecipient>
) // End of class
