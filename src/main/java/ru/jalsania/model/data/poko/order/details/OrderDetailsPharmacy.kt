package ru.jalsania.model.data.poko.order.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.data.poko.pharmacy.Metro
import ru.jalsania.model.domain.order.items.details.OrderDetailsPharmacyItem

/**
 * @see OrderDetailsPharmacyItem
 */
class OrderDetailsPharmacy(@Expose @SerializedName("id")			override val id: Long = 0,
                           @Expose @SerializedName("name")			override val name: String = "",
                           @Expose @SerializedName("address")		override val address: String = "",
                           @Expose @SerializedName("schedule")		override val schedule: String = "",
                           @Expose @SerializedName("phone_number")	override val phoneNumber: String = "",
                           @Expose @SerializedName("metro")			override val metro: Metro = Metro()): OrderDetailsPharmacyItem
