/*
 * Wraps the feedbacks list from a JSON response, and getFeedbackSize returns its element count,
 * which is 0 for an empty list.
 */
package ru.jalsania.stolichki.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.stolichki.data.model.feedback.Feedback

class FeedbacksResponse(@Expose @SerializedName("feedbacks") val feedbacks: List<Feedback>) {

    fun getFeedbackSize() = feedbacks.count()
}
