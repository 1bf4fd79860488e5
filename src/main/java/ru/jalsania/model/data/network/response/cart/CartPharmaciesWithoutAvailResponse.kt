/*
 * Gson model that reads the "stores" array into PharmacyCart items; unlike CartPharmaciesResponse
 * it carries no paginator.
 */
package ru.jalsania.model.data.network.response.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.cart.PharmacyCart

class CartPharmaciesWithoutAvailResponse(
    @SerializedName("stores")
    @Expose
    val pharmacies: List<PharmacyCart>
)
