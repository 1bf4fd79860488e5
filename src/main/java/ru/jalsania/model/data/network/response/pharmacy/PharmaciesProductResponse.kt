/*
 * Unwraps the stores array of a reply into PharmacyProduct entries, exposed under the name
 * pharmacies.
 */
package ru.jalsania.model.data.network.response.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.pharmacy.PharmacyProduct

class PharmaciesProductResponse(
    @Expose
    @SerializedName("stores")
    val pharmacies: List<PharmacyProduct>,
)
