/*
 * Parcelable key-value pair whose parcel code @Parcelize generates; Gson writes it as value and
 * key.
 */
package ru.jalsania.medkit.network.request.measurments

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DimensionBody(
    @SerializedName("value")
    val value: String?,

    @SerializedName("key")
    val key: String = ""
) : Parcelable
