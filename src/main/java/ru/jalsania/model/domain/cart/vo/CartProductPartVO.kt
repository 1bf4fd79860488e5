/*
 * Parcelable record for one priced portion of a cart product that turns its count and price into
 * display strings for CartPartModel.
 */
package ru.jalsania.model.domain.cart.vo

import android.os.Parcelable

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.android.parcel.Parcelize

import ru.jalsania.core.utils.AndroidUnicodeCharacter

@Parcelize
data class CartProductPartVO(
    val id: Long,
    val price: Float,
    val priceWithDiscout: Float,
    val count: Int,
    val isBuyerCardAvailable: Boolean,
    val giftSaleId: Long,
    val isOnDemand: Boolean,
    val isBad: Boolean,
    val valid: String,
    val conversion: Int,
    val isNotAvailable: Boolean,
    val hint: HintVO
) : CartPartModel, Parcelable {
    /**
     * With a count of 3 this gives "3x".
     */
    override fun formatQuantity(): String = String.format("%dx", count)
    /**
     * Uses the discounted price only when isBuyerCardAvailable is true; otherwise it uses the list
     * price even if that is higher.
     */
    override fun formatPrice(): String {
        val amount = if (isBuyerCardAvailable) priceWithDiscout else price
        // Only the decimal separator is fixed; the grouping separator still comes from the default
        // locale.
        val symbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
        // The pattern always prints two decimals, so 1234.5 becomes "1,234.50" under an English
        // locale, followed by a space and the ruble sign.
        return String.format(Locale.ENGLISH, "%s %s", DecimalFormat("#,##0.00",
                symbols).format(amount.toDouble()), AndroidUnicodeCharacter.rubleSymbol)
    }
}
