/*
 * Wraps the measurements array of a reply, empty by default.
 */
package ru.jalsania.medkit.network.response.measurments

import com.google.gson.annotations.SerializedName

class MeasurmentsResponse {
    @SerializedName("measurements") val measurments = listOf<Measurment>()
}
