/*
 * Gson model of delivery info: an integer delivery flag and a delivery date kept as raw text.
 */
package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PharmacyDelivery(
    @SerializedName("is_delivery") @Expose val isDelivery: Int = 0,
    @SerializedName("date_delivery") @Expose val dateDelivery: String = ""
)
