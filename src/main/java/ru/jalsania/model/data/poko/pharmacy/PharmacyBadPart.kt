/*
 * Gson model pairing a part id with its "valid" value, which is kept as a raw string.
 */
package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PharmacyBadPart(
    @SerializedName("part_id") @Expose val partId: Long = 0,
    @SerializedName("valid") @Expose val valid: String = ""
)
