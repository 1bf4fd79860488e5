/*
 * Reads the "id" of a deep-link reply, defaulting to 0 when absent.
 */
package ru.jalsania.model.data.network.response.deeplink

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeepLinkResponse(
    @Expose
    @SerializedName("id")
    val id: Long = 0
) // End of class
