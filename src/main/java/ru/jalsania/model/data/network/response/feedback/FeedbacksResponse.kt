/*
 * Wraps the "feedbacks" array of Feedback entries; feedbackSize reads the list size afresh on
 * every access.
 */
package ru.jalsania.model.data.network.response.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeedbacksResponse(
    @Expose
    @SerializedName("feedbacks")
    val feedbacks: List<Feedback>
) {

    val feedbackSize: Int
        get() = feedbacks.size

} // End of class
