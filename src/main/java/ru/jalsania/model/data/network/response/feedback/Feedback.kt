/*
 * One entry of the "feedbacks" list in FeedbacksResponse, exposed as a FeedbackItem; missing keys
 * fall back to 0, empty text or the epoch date Date(0L).
 */
package ru.jalsania.model.data.network.response.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.model.domain.feedback.FeedbackItem

class Feedback(
    @Expose
    @SerializedName("id")
    override val id: Long = 0,
    @Expose
    @SerializedName("subject")
    override val subject: String = "",
    @Expose
    @SerializedName("date")
    override val date: Date = Date(0L),
    @Expose
    @SerializedName("status")
    override val status: Int = 0
) : FeedbackItem
