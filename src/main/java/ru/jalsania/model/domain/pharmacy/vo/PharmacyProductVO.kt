/*
 * Describes a pharmacy together with one product's prices and stock state, as a data class that
 * fills in AbstractPharmacyVO and can be parceled. The three Float prices are turned into display
 * strings once, when the object is built, by formatPrice followed by a space and the ruble symbol.
 * Because the prices are val, these strings stay in step with them, and copy builds a new object
 * that formats them again. isFavorite is the only var, so it is the only value that can change in
 * place.
 */
package ru.jalsania.model.domain.pharmacy.vo

import android.os.Parcelable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import ru.jalsania.core.utils.AndroidUnicodeCharacter
import ru.jalsania.model.repository.filter.CoordinateVO

/**
 * Аптека с ценами и наличием товара
 */
@Parcelize
data class PharmacyProductVO(
    override val pharmacyId: Long,
    val name: String,
    override val address: String,
    override val description: String,
    override val coordinates: CoordinateVO,
    override val schedule: String,
    override var isFavorite: Boolean,
    override val hasPrescription: Boolean,
    override val phoneNumber: String,
    override val metroId: Int,
    override val metroName: String,
    override val metroColor: String,
    val allowUnitBron: Boolean,
    val onlinePrice: Float,
    val storePrice: Float,
    val unitPrice: Float,
    val pharmacyDelivery: PharmacyDeliveryVO,
    val badPart: PharmacyBadPartVO,
    val availableOrders: Boolean,
    val availableOrdersOnDemand: Boolean,
    val soonOpen: Boolean,
    val availStatus: AvailStatus
) : AbstractPharmacyVO(), Parcelable {

    /**
     * Locale.ENGLISH applies only to the "%s %s" template. The number's look comes from
     * formatPrice, so 1234.5f becomes "1 234.50", then a space and the symbol.
     */
    val formattedOnlinePrice =
        String.format(
            Locale.ENGLISH, "%s %s",
            formatPrice(onlinePrice),
            AndroidUnicodeCharacter.rubleSymbol
        )
    val formattedStorePrice =
        String.format(
            Locale.ENGLISH, "%s %s",
            formatPrice(storePrice),
            AndroidUnicodeCharacter.rubleSymbol
        )
    val formattedUnitPrice =
        String.format(
            Locale.ENGLISH, "%s %s",
            formatPrice(unitPrice),
            AndroidUnicodeCharacter.rubleSymbol
        )

    /**
     * Reads name on each access, so it always matches the constructor value.
     */
    override val pharmacyName: String
        get() = name


    companion object {

        /**
         * Uses at least one integer digit, exactly two decimals, '.' before the fraction and a
         * space every three integer digits. 0f gives "0.00" and 1234567f gives "1 234 567.00".
         * DecimalFormat rounds half-even, so 0.125f gives "0.12".
         */
        fun formatPrice(valueToConvert: Float): String {
            // A new symbol set is built on each call from the default locale. Only the two
            // separators are then fixed, so only they are independent of the device locale.
            val unusualSymbols = DecimalFormatSymbols()
            unusualSymbols.decimalSeparator = '.'
            unusualSymbols.groupingSeparator = ' '
            DecimalFormat(
                "#,##0.00",
                unusualSymbols
            ).apply {
                // This return exits formatPrice itself, not only the apply block.
                return format(valueToConvert.toDouble())
            }
        }

    }

}
