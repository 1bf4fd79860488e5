/*
 * Gson-mapped expiration block read through IExpirationDetailsItem; a missing "date" key leaves
 * the date null, and "highlight" falls back to 0.
 */
package ru.jalsania.medkit.network.response.meds.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.jalsania.medkit.domain.meds.details.IExpirationDetailsItem

data class ExpirationDetails (
    @SerializedName("date") @Expose
    override val date: Date? = null,
    @SerializedName("highlight") @Expose
    override val highlight: Int = 0
) : IExpirationDetailsItem
