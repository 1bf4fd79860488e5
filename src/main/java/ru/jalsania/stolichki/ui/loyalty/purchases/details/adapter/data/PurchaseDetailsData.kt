/*
 * Defines the item types of a purchase details screen as one sealed interface with four data-class
 * variants: card summary, section header, pharmacy and product. Because the interface is sealed, a
 * `when` over it can cover every variant without an else branch. The product variant adds a
 * Position and overrides hashCode and toString. Its copyWithFavorite helper rebuilds a product
 * with only the favorite flag changed.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.adapter.data

import java.util.Date
import ru.jalsania.model.domain.order.enums.OrderProductStatusType

sealed interface PurchaseDetailsData {
    /**
     * The date is nullable, so code that formats it must handle a missing value.
     */
    data class PurchaseDetailsCardInfo(
        val cardNumber: String,
        val date: Date?,
        val pharmacyAddress: String,
        val debit: Float,
        val credit: Float
    ) : PurchaseDetailsData

    data class PurchaseDetailsItemHeader(
        val title: String,
        val secondText: String
    ) : PurchaseDetailsData

    data class PurchaseDetailsPharmacyData(
        val pharmacyId: Long,
        val pharmacyAddress: String,
        val pharmacyPhoneNumber: String,
        val phoneNumberFormatted: String,
        val pharmacySchedule: String,
        val metroId: Int,
        val metroName: String,
        val metroColor: String
    ) : PurchaseDetailsData

    /**
     * The generated equals still compares only the constructor properties. The added constants are
     * the same for every instance, so objects that are equal keep equal hashes.
     */
    data class PurchaseDetailsProductData(
        val id: Long,
        val name: String,
        val imageUrl: String?,
        val count: Int,
        val status: OrderProductStatusType,
        val price: Float,
        val priceFormatted: String,
        val isFavorite: Boolean,
        val position: Position
    ) : PurchaseDetailsData {
        enum class Position {
            START,
            MIDDLE,
            END,
            SINGLE
        }

        // Fixed values (isDelivery, countOriginal, conversion, isBad) take part in the hash and the text form
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            // The constants follow the toString order: isDelivery false gives 0 here,
            // countOriginal gives 0, conversion gives 1 and isBad false gives 0.
            result = 31 * result + 0
            result = 31 * result + count
            result = 31 * result + 0
            result = 31 * result + status.hashCode()
            result = 31 * result + 1
            result = 31 * result + 0
            result = 31 * result + price.hashCode()
            result = 31 * result + priceFormatted.hashCode()
            result = 31 * result + (if (isFavorite) 1 else 0)
            result = 31 * result + position.hashCode()
            return result
        }

        override fun toString(): String =
            "PurchaseDetailsProductData(id=$id, name=$name, imageUrl=$imageUrl, isDelivery=false, count=$count, " +
                "countOriginal=0, status=$status, conversion=1, isBad=false, price=$price, " +
                "priceFormatted=$priceFormatted, isFavorite=$isFavorite, position=$position)"

        companion object {
            @JvmStatic
            fun copyWithFavorite(data: PurchaseDetailsProductData, isFavorite: Boolean) = with(data) {
                PurchaseDetailsProductData(
                    id,
                    name,
                    imageUrl,
                    count,
                    status,
                    price,
                    priceFormatted,
                    isFavorite,
                    position
                )
            }
        }
    }
}
