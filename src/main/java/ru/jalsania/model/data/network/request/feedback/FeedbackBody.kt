/*
 * Carries a feedback form as JSON. The contact, subject, message and recipient fields are
 * nullable, while the list of file strings is required.
 */
package ru.jalsania.model.data.network.request.feedback

import com.google.gson.annotations.SerializedName

/**
 * As a data class, it gets value-based equality and copy for free.
 */
data class FeedbackBody(
    @SerializedName("name")
    private val userName: String?,

    @SerializedName("phone")
    private val phoneNumber: String?,

    @SerializedName("email")
    private val userEmail: String?,

    @SerializedName("subject")
    private val subject: String?,

    @SerializedName("message")
    private val message: String?,

    @SerializedName("recipient_id")
    private val recipientId: Int?,

    @SerializedName("files")
    private val files: List<String>
)
