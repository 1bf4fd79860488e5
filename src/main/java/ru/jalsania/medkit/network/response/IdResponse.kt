/*
 * Carries the Long id that a JSON reply returns under id.
 */
package ru.jalsania.medkit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IdResponse(
    @SerializedName("id") @Expose val id: Long
)
