/*
 * Implements FeedbackEntry for Gson, exposing id, subject, date and status under those JSON names,
 * with defaults of 0, empty text, DateTime(0) and 0.
 */
package ru.jalsania.stolichki.data.model.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import feedback.FeedbackEntry
import ru.jalsania.model.data.poko.DateTime

class Feedback(
        @Expose @SerializedName("id") override val id: Long = 0,
        @Expose @SerializedName("subject") override val subject: String = "",
        @Expose @SerializedName("date") override val date: DateTime = DateTime(0),
        @Expose @SerializedName("status") override val status: Int = 0
) : FeedbackEntry
