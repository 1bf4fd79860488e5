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
        private val pharmacyId: Long,
        private val name: String,
        private val address: String,
        private val description: String = "",
        private val coordinates: CoordinateVO,
        private val schedule: String,
        private var isFavorite: Boolean = false,
        private val hasPrescription: Boolean,
        private val phoneNumber: String,
        private val metroId: Int = 0,
        private val metroName: String,
        private val metroColor: String,
        private var price: Float = 0f,
        private var availStore: AvailType = AvailType.NONE,

        private val availableOrders: Boolean = false,
        private val availableOrdersOnDemand: Boolean = false,
        private val daynight: Boolean = false,
        private val nearMetro: Boolean = false,
        private val pharmacyDelivery: PharmacyDeliveryVO = PharmacyDeliveryVO()
) : AbstractPharmacyVO(), Parcelable, HeaderPharmacy {

    override fun getPharmacyId(): Long = pharmacyId
    override fun getPharmacyName(): String = name
    override fun getAddress(): String = address
    override fun getDescription(): String = description
    override fun getCoordinates(): CoordinateVO = coordinates
    override fun getSchedule(): String = schedule
    override fun isFavorite(): Boolean = isFavorite
    override fun hasPrescription(): Boolean = hasPrescription
    override fun getPhoneNumber(): String = phoneNumber
    override fun getMetroId() : Int = metroId
    override fun getMetroName(): String = metroName
    override fun getMetroColor(): String = metroColor

    /**
     * Both separators are set explicitly, so grouping does not depend on the device locale.
     * Example: 1234.5 gives "1 234.50", followed by the ruble symbol, and 0 gives "0.00".
     */
    fun getFormattedPrice(): String {
        return String.format(
                Locale.ENGLISH,
                "%s %s",
                DecimalFormat("#,##0.00", DecimalFormatSymbols().apply {
                    decimalSeparator = '.'
                    groupingSeparator = ' '
                }).format(price),
                AndroidUnicodeCharacter.getRubleSymbol()
        )
    }

    enum class AvailType {
        UNDEFINED, NONE, PARTIAL, FULL, FULL_CART_AVAIL
    }

}
