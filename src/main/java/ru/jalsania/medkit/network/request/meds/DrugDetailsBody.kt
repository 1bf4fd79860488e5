/*
 * Drug identity nested under drugs_details in MedsDetailsBody; defaults give id 0 and empty
 * strings, which Gson still writes.
 */
package ru.jalsania.medkit.network.request.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrugDetailsBody(

    @Expose
    @SerializedName("id")
    val id: Long = 0,

    @Expose
    @SerializedName("name")
    val name: String = "",

    @Expose
    @SerializedName("receipt")
    val receipt: Int = 0,

    @Expose
    @SerializedName("image")
    val image: String = ""

)
