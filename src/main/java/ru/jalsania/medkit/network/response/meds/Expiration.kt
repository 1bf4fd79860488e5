/*
 * Gson model of one expiration entry, exposed to the domain layer through IExpirationItem.
 */
package ru.jalsania.medkit.network.response.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.jalsania.medkit.domain.meds.IExpirationItem

/**
 * Every parameter has a default, so Expiration() is an empty entry with a null date.
 */
data class Expiration(
        @SerializedName("date")
        @Expose override val date: Date? = null,
        @SerializedName("highlight")
        @Expose override val highlight: Int = 0
) : IExpirationItem
