package ru.jalsania.model.domain.cart.vo

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList

import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.model.domain.pharmacy.vo.PharmacyDeliveryVO

/**
 * Open so CartWithProductsVO can extend it. takeType is the only var here, so the checkout type
 * can be changed after construction.
 */
open class CartVO (
    val price: Float,
    val discount: Float,
    val deliveryPrice: Float,
    amount: Float,
    count: Int,
    val isFreeDelivery: Boolean,
    val pharmacyId: Long,
    val bonusPoints: Float,
    val items: List<GiftPointVO>,
    val delivery: PharmacyDeliveryVO?,
    var takeType: CartCheckoutType
): CartModel {

    companion object {

        /**
         * Formats a price with a space as the grouping separator and a comma as the
         * decimal separator, e.g. 1234.56 -> "1 234,56". Zero is returned as "0".
         */
        fun formatPrice(price: Float): String {
            // Returns "0" rather than the "0,00" the pattern would give. Negative zero also equals
            // 0f and returns "0".
            if (price == 0f)
                return "0"

            // Other symbols, such as the minus sign, still come from the default locale.
            val symbols = DecimalFormatSymbols()
            symbols.groupingSeparator = ' '
            symbols.decimalSeparator = ','

            // Always two decimals, so 5f gives "5,00". Float widening shows: 0.1f becomes
            // 0.10000000149, which still prints "0,10".
            val formatter = DecimalFormat("#,##0.00", symbols)
            return formatter.format(price.toDouble())
        }
    }
}
