/*
 * Wraps the symptoms array of a response body, giving an empty list when the key is absent.
 */
package ru.jalsania.medkit.network.response.symptoms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SymptomsResponse(
    @Expose
    @SerializedName("symptoms")
    val symptoms: List<SymptomsItem> = listOf()
)
