/*
 * Pharmacy entry carrying cart data. It fills in AbstractPharmacyVO's fields and adds a price and
 * a stock availability, both mutable. It also holds order, schedule and delivery flags, and
 * formats the price for display with a ruble sign.
 */
package ru.jalsania.model.domain.pharmacy.vo

import android.os.Parcelable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import ru.jalsania.core.utils.AndroidUnicodeCharacter
import ru.jalsania.model.repository.filter.CoordinateVO

@Parcelize
data class PharmacyCartVO constructor(
        override val pharmacyId: Long,
        private val name: String,
        override val address: String,
        override val description: String = "",
        override val coordinates: CoordinateVO,
        override val schedule: String,
        override var isFavorite: Boolean = false,
        override val hasPrescription: Boolean,
        override val phoneNumber: String,
        override val metroId: Int = 0,
        override val metroName: String,
        override val metroColor: String,
        var price: Float = 0f,
        var availStore: AvailType = AvailType.NONE,

        val availableOrders: Boolean = false,
        val availableOrdersOnDemand: Boolean = false,
        val daynight: Boolean = false,
        val nearMetro: Boolean = false,
        val pharmacyDelivery: PharmacyDeliveryVO = PharmacyDeliveryVO()
) : AbstractPharmacyVO(), Parcelable, HeaderPharmacy {

    /**
     * The name is kept private and exposed only through the inherited pharmacyName.
     */
    override val pharmacyName: String get() = name

    /**
     * Example: a price of 1234.5f formats as "1 234.50", then a space and the ruble symbol. The
     * explicit separators keep the output the same under any device locale.
     */
    fun getFormattedPrice(): String {
        return String.format(
                Locale.ENGLISH,
                "%s %s",
                DecimalFormat("#,##0.00", DecimalFormatSymbols().apply {
                    decimalSeparator = '.'
                    groupingSeparator = ' '
                }).format(price),
                AndroidUnicodeCharacter.rubleSymbol
        )
    }

    enum class AvailType {
        UNDEFINED, NONE, PARTIAL, FULL, FULL_CART_AVAIL
    }

}
