package ru.jalsania.model.data.network.request.email

import com.google.gson.annotations.SerializedName

/**
 * [code] - verification code
 *
 * [email] - user email for confirmation
 */
class EmailConfirmationBody(
    @SerializedName("code")
    val code: String,

    @SerializedName("value")
    val email: String
) : EmailActionBody()
