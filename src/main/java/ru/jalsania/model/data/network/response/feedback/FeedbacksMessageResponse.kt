/*
 * Decodes one feedback message reply into private fields and converts it into a FeedbackMessage,
 * so callers see only the domain item.
 */
package ru.jalsania.model.data.network.response.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Fields are private vars read from snake_case keys such as "answer_message"; absent keys keep 0,
 * empty text or Date(0L).
 */
class FeedbacksMessageResponse(

    @Expose
    @SerializedName("id")
    private var id: Long = 0,

    @Expose
    @SerializedName("subject")
    private var subject: String = "",

    @Expose
    @SerializedName("message")
    private var message: String = "",

    @Expose
    @SerializedName("date")
    private var date: Date = Date(0L),

    @Expose
    @SerializedName("answer_message")
    private var answerMessage: String = "",

    @Expose
    @SerializedName("answer_date")
    private var answerDate: Date = Date(0L),

    @Expose
    @SerializedName("status")
    private var status: Int = 0

) {

    /**
     * Copies each field by name into a new FeedbackMessage on every call; the Date objects are
     * passed as references, not cloned.
     */
    fun getFeedbackMessage(): FeedbackMessage {
        return FeedbackMessage(
            id = id,
            subject = subject,
            message = message,
            date = date,
            answerMessage = answerMessage,
            answerDate = answerDate,
            status = status
        )
    }
} // End of class
