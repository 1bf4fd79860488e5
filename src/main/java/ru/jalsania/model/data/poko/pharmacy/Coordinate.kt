/*
 * Gson-mapped latitude/longitude pair that implements CoordinateItem and can travel in Android
 * Parcels.
 */
package ru.jalsania.model.data.poko.pharmacy

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import ru.jalsania.model.domain.pharmacy.item.CoordinateItem

/**
 * Every parameter has a default, so when a JSON key is missing the latitude or longitude stays at
 * 0.0.
 */
@Parcelize
class Coordinate(
    @SerializedName("latitude") @Expose override val latitude: Double = 0.0,
    @SerializedName("longitude") @Expose override val longitude: Double = 0.0
) : CoordinateItem, Parcelable
