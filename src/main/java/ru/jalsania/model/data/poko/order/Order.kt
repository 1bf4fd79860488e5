/*
 * Order summary parsed from JSON by Gson and handed to the domain layer as OrderItem, with status,
 * pharmacy, product images and expiration held as nested Gson records. Every parameter has a
 * default, so Kotlin emits a no-argument constructor and keys missing from the JSON keep these
 * values.
 */
package ru.jalsania.model.data.poko.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.jalsania.model.data.poko.order.details.OrderDetailsExpiration
import ru.jalsania.model.domain.order.items.details.OrderDetailsExpirationItem
import ru.jalsania.model.domain.order.items.list.OrderItem

/**
 * A null _expiration makes the expiration getter build a new OrderDetailsExpiration on every read,
 * so two reads give different instances. isDelivery and isGift stay the raw Ints sent.
 */
class Order(
    @Expose
    @SerializedName("id")
    override val id: Long = 0L,
    @Expose
    @SerializedName("short_id")
    override val orderNumber: Int = 0,
    @Expose
    @SerializedName("status")
    override val status: OrderStatus = OrderStatus(),
    @Expose
    @SerializedName("date")
    override val date: Date = Date(0L),
    @Expose
    @SerializedName("price")
    override val price: Float = 0f,
    @Expose
    @SerializedName("store")
    override val pharmacy: OrderPharmacy = OrderPharmacy(),
    @Expose
    @SerializedName("items_count")
    override val itemCount: Int = 0,
    @Expose
    @SerializedName("drugs")
    override val drugs: List<OrderProductImage> = emptyList(),
    @Expose
    @SerializedName("expiration")
    val _expiration: OrderDetailsExpiration = OrderDetailsExpiration(),
    @Expose
    @SerializedName("is_delivery")
    override val isDelivery: Int = 0,
    @Expose
    @SerializedName("qr_code")
    override val qrCode: String = "",
    @Expose
    @SerializedName("is_gift")
    override val isGift: Int = 0
) : OrderItem {

    // Gson can leave the field null despite its declared type
    override val expiration: OrderDetailsExpirationItem
        get() = _expiration ?: OrderDetailsExpiration()
}
