package ru.jalsania.core.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Prices with a space between thousands and the rouble sign after the amount: 1 234.50 ₽.
 */
object StringUtils {

    private fun symbols() = DecimalFormatSymbols().apply {
        decimalSeparator = '.'
        groupingSeparator = ' '
    }

    @JvmStatic
    fun formatPrice(price: Float): String = DecimalFormat("#,##0.00", symbols()).format(price) + " " + AndroidUnicodeCharacter.rubleSymbol

    /**
     * Whole roubles print without kopecks: 120 ₽, 99.5 ₽.
     */
    @JvmStatic
    fun formatRubles(price: Float): String = DecimalFormat("#,##0.##", symbols()).format(price) + " " + AndroidUnicodeCharacter.rubleSymbol
}
