/*
 * Wraps the conditions array of a reply; the list is empty by default.
 */
package ru.jalsania.medkit.network.response.condition

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConditionsResponse(
    @SerializedName("conditions") @Expose val conditions: List<ConditionsItem> = listOf()
)
