package ru.jalsania.model.data.poko.order.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.jalsania.model.domain.order.items.details.OrderDetailsExpirationItem
import ru.jalsania.model.domain.order.items.details.OrderDetailsItem

/**
 * @see OrderDetailsItem
 */
class OrderDetails(@Expose @SerializedName("id")            override val id: Long = 0,
                   @Expose @SerializedName("short_id")      override val orderNumber: Int = 0,
                   @Expose @SerializedName("price")         override val totalPrice: Float = 0F,
                   @Expose @SerializedName("statuses")      override val statuses: List<OrderDetailsStatus> = emptyList(),
                   @Expose @SerializedName("store")         override val pharmacy: OrderDetailsPharmacy = OrderDetailsPharmacy(),
                   @Expose @SerializedName("drugs")         override val detailsProducts: List<OrderDetailsProduct> = emptyList(),
                   @Expose @SerializedName("expiration")    val _expiration: OrderDetailsExpiration = OrderDetailsExpiration(),
                   @Expose @SerializedName("is_active")     override val isActive: Boolean = false,
                   @Expose @SerializedName("delivery_date") override val deliveryDate: Date? = null,
                   @Expose @SerializedName("qr_code")       override val qrCode: String = ""): OrderDetailsItem {

    // Gson may leave the field null despite its declared type
    override val expiration: OrderDetailsExpirationItem
        get() = _expiration ?: OrderDetailsExpiration()
}
