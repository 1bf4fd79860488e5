/*
 * Models every kind of row an order-details list can show: an order header, status entries, an
 * expiration block, product rows, pharmacy details and section titles. Because the interface is
 * sealed, a `when` over these kinds can be exhaustive without an else branch. Each model is an
 * immutable data class, and the two with methods return changed copies instead of altering state.
 */
package ru.jalsania.stolichki.ui.order.details.adapter.data

import java.util.Date
import ru.jalsania.model.domain.order.enums.OrderProductStatusType
import ru.jalsania.model.domain.order.enums.OrderStatusBackgroundColor
import ru.jalsania.model.domain.order.enums.OrderStatusTextColor
import ru.jalsania.model.domain.order.enums.OrderStatusType
import ru.jalsania.model.domain.order.vo.OrderDetailsExpirationVO
import ru.jalsania.model.domain.order.vo.OrderDetailsStatusVO

sealed interface OrderDetailsData {

    data class OrderDetailsHeaderData(
        val orderNumber: Int,
        val qrCode: String,
        val status: OrderDetailsStatusVO,
        val expirationDate: Date?,
        val deliveryDate: Date?,
    ) : OrderDetailsData

    /**
     * date defaults to an empty string, so callers may leave it out, while time and statusName
     * must always be supplied.
     */
    data class OrderDetailsStatusData(
        val id: OrderStatusType,
        val statusColor: Int,
        val statusColorTagBackground: OrderStatusBackgroundColor,
        val statusColorTagText: OrderStatusTextColor,
        val date: String = "",
        val time: String,
        val statusName: String,
        val isFirst: Boolean,
    ) : OrderDetailsData

    data class OrderDetailsExtendViewData(
        val expiration: OrderDetailsExpirationVO,
        val statusId: OrderStatusType,
        val deliveryDate: Date?,
        val isActive: Boolean,
    ) : OrderDetailsData {
        /**
         * Returns a copy in which only expiration changes, while statusId, deliveryDate and
         * isActive keep their values.
         */
        fun withExpiration(vo: OrderDetailsExpirationVO): OrderDetailsExtendViewData = copy(
            expiration = vo
        )
    }

    data class OrderDetailsProductData(
        val id: Long,
        val name: String,
        val imageUrl: String?,
        val isDelivery: Boolean,
        val count: Int,
        val countOriginal: Int,
        val status: OrderProductStatusType,
        val conversion: Int,
        val isBad: Boolean,
        val price: Float,
        val priceFormatted: String,
        val oldPriceFormatted: String,
        val isFavorite: Boolean,
        val position: Position,
        val isGift: Boolean,
    ) : OrderDetailsData {

        /**
         * SINGLE is its own value rather than a mix of START and END, so code branching on
         * position must handle all four.
         */
        enum class Position {
            START, MIDDLE, END, SINGLE
        }

        /**
         * Copies the row with only isFavorite changed, so the copy is unequal to the original
         * whenever the flag actually differs.
         */
        fun withFavorite(isFavorite: Boolean): OrderDetailsProductData {
            return copy(isFavorite = isFavorite)
        }
    }

    data class OrderDetailsPharmacyData(
        val pharmacyId: Long,
        val pharmacyAddress: String,
        val pharmacyPhoneNumber: String,
        val phoneNumberFormatted: String,
        val pharmacySchedule: String,
        val metroId: Int,
        val metroName: String,
        val metroColor: String,
    ) : OrderDetailsData

    /**
     * secondText defaults to an empty string, so a title alone is enough to build a header.
     */
    data class OrderDetailsItemHeader(
        val title: String,
        val secondText: String = ""
    ) : OrderDetailsData
}
