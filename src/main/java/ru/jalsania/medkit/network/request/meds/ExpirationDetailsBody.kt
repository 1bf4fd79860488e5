/*
 * Expiry block nested in MedsDetailsBody; with Gson's default settings a null date is left out.
 */
package ru.jalsania.medkit.network.request.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class ExpirationDetailsBody(

    @Expose
    @SerializedName("date")
    val date: Date? = null,

    @Expose
    @SerializedName("highlight")
    val highlight: Int = 0

)
