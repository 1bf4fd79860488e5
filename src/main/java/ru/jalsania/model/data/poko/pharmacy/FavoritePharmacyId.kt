/*
 * Gson model carrying one pharmacy id under the JSON key "id", which stays 0 when absent.
 */
package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoritePharmacyId(
    @SerializedName("id") @Expose val id: Long = 0
)
