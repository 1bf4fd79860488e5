/*
 * Holds a deep-link response id, and a missing id key leaves it at 0.
 */
package ru.jalsania.stolichki.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeepLinkResponse(@Expose @SerializedName("id") val id: Long = 0)
