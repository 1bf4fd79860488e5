/*
 * Gson model of one page of meds records, with the page number and limit that go with it.
 */
package ru.jalsania.medkit.network.response.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MedsResponse(
        @SerializedName("drugs")
        @Expose val meds: List<Meds> = emptyList(),
        @SerializedName("page")
        @Expose val page: Int = 0,
        @SerializedName("limit")
        @Expose val limit: Int = 0
)
