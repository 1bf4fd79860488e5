/*
 * Holds Params, which pairs a PurchaseVO with a card number; @Parcelize generates its Parcelable
 * code, so it can be passed inside an Android Bundle.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO

class PurchaseScreen {

    /**
     * @param [cardNumber] номер потребительской карты пользователя
     */
    @Parcelize
    data class Params(
        val purchase: PurchaseVO,
        val cardNumber: String,
    ) : Parcelable
}
