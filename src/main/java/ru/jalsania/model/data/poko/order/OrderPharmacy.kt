/*
 * Pharmacy of an order, filled by Gson from the order's store object and read through
 * OrderPharmacyItem.
 */
package ru.jalsania.model.data.poko.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.order.items.list.OrderPharmacyItem

/**
 * JSON name and address land in pharmacyName and pharmacyAddress.
 */
class OrderPharmacy(
    @Expose
    @SerializedName("id")
    override val id: Long = 0,
    @Expose
    @SerializedName("name")
    override val pharmacyName: String = "",
    @Expose
    @SerializedName("address")
    override val pharmacyAddress: String = ""
) : OrderPharmacyItem
