/*
 * Receives one feedback message and its answer from JSON and converts them to the FeedbackMessage
 * model. The fields are private and are read only through getFeedbackMessage, which passes all
 * seven values positionally.
 */
package ru.jalsania.stolichki.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.DateTime
import ru.jalsania.stolichki.data.model.feedback.FeedbackMessage

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor, and keys absent from
 * the JSON keep 0, an empty string or DateTime(0).
 */
class FeedbacksMessageResponse(@Expose @SerializedName("id") private var id: Long = 0,
                               @Expose @SerializedName("subject") private var subject: String = "",
                               @Expose @SerializedName("message") private var message: String = "",
                               @Expose @SerializedName("date") private var date: DateTime = DateTime(0),
                               @Expose @SerializedName("answer_message") private var answerMessage
                                 : String = "",
                             @Expose @SerializedName("answer_date")
                             private var answerDate: DateTime = DateTime(0),
                             @Expose @SerializedName("status") private var status: Int = 0) {

    fun getFeedbackMessage() = FeedbackMessage(id, subject, message, date,
            answerMessage, answerDate, status)
}
