/*
 * Describes a single pharmacy's offer for a product as parsed by Gson, with nested price,
 * coordinates, metro, bad-part and delivery objects. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor and absent JSON keys keep these defaults.
 */
package ru.jalsania.model.data.poko.pharmacy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PharmacyProduct(
        @Expose @SerializedName("id") val id: Long = 0L,
        @Expose @SerializedName("name") val name: String? = null,
        @Expose @SerializedName("address") val address: String? = null,
        @Expose @SerializedName("description") val description: String? = null,
        @Expose @SerializedName("coordinates") val coordinates: Coordinate? = null,
        @Expose @SerializedName("metro") val metro: Metro? = null,
        @Expose @SerializedName("phone") val phoneNumber: String? = null,
        @Expose @SerializedName("allow_unit_bron") val allowUnitBron: Int = 0,
        @Expose @SerializedName("price") val price: PharmacyProductPrice? = null,
        @Expose @SerializedName("bad_parts") val badPart: List<PharmacyBadPart>? = emptyList(),
        @Expose @SerializedName("has_prescription") val hasPrescription: Int = 0,
        @Expose @SerializedName("delivery") val delivery: PharmacyDelivery = PharmacyDelivery(),
        @SerializedName("available_orders") val availableOrders: Int = 0,
        @SerializedName("available_orders_on_demand") val availableOrdersOnDemand: Int = 0,
        @Expose @SerializedName("schedule") val schedule: String = "",
        @Expose @SerializedName("soon_open") val soonOpen: Int = 0,
        @Expose @SerializedName("avail_status") val availStatus: Int = 1
)
