/*
 * Exposes the "expires_in" and "next_request_in" values of an email code reply through
 * EmailCodeItem; neither has a default value.
 */
package ru.jalsania.model.data.network.response.email

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.domain.email.EmailCodeItem

class EmailCodeResponse(
    @Expose
    @SerializedName("expires_in")
    override val expiresIn: Long,
    @Expose
    @SerializedName("next_request_in")
    override val nextRequestIn: Long
) : EmailCodeItem // End of class
