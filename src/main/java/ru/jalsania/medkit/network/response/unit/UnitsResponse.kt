/*
 * Wraps the units array of a response body, giving an empty list when the key is absent.
 */
package ru.jalsania.medkit.network.response.unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnitsResponse(
    @Expose
    @SerializedName("units")
    val units: List<UnitItem> = listOf()
)
