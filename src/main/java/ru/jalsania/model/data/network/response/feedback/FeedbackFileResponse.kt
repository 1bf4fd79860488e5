/*
 * Reads the "path" key of a feedback file reply, empty when absent.
 */
package ru.jalsania.model.data.network.response.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeedbackFileResponse {
    @Expose
    @SerializedName("path")
    val path: String = ""
}
