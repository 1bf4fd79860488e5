/*
 * Gson serializes the three private strings as the type, subscriber and resource keys of the
 * new-subscription body.
 */
package ru.jalsania.clubs.network.request

import com.google.gson.annotations.SerializedName

class PostSubscriptionBody(
    @SerializedName("type") private val type: String,
    @SerializedName("subscriber") private val subscriber: String,
    @SerializedName("resource") private val resource: String,
)
