/*
 * Maps one pharmacy offered for a cart from JSON, with its identity, location, contact details,
 * total price, schedule and delivery settings. Yes-or-no values such as isFavorite, daynight and
 * hasPrescription are kept as integers rather than booleans.
 */
package ru.jalsania.model.data.poko.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.pharmacy.Coordinate
import ru.jalsania.model.data.poko.pharmacy.Metro
import ru.jalsania.model.data.poko.pharmacy.PharmacyDelivery

/**
 * availableOrders and availableOrdersOnDemand default to 1 while the other integer flags default
 * to 0, and pharmacyDelivery defaults to a PharmacyDelivery built from its own defaults rather
 * than null.
 */
class PharmacyCart(
    @Expose
    @SerializedName("id")
    val id: Long = 0,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("address")
    val address: String? = null,
    @Expose
    @SerializedName("coordinates")
    val coordinates: Coordinate? = null,
    @Expose
    @SerializedName("metro")
    val metro: Metro? = null,
    @Expose
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @Expose
    @SerializedName("price")
    val price: Float = 0f,
    @Expose
    @SerializedName("is_favourite")
    val isFavorite: Int = 0,
    @Expose
    @SerializedName("avail_store")
    val availStore: String? = null,
    @Expose
    @SerializedName("available_orders")
    val availableOrders: Int = 1,
    @Expose
    @SerializedName("available_orders_on_demand")
    val availableOrdersOnDemand: Int = 1,
    @Expose
    @SerializedName("daynight")
    val daynight: Int = 0,
    @Expose
    @SerializedName("schedule")
    val schedule: String? = null,
    @Expose
    @SerializedName("has_prescription")
    val hasPrescription: Int = 0,
    @Expose
    @SerializedName("delivery")
    val pharmacyDelivery: PharmacyDelivery = PharmacyDelivery()
)
