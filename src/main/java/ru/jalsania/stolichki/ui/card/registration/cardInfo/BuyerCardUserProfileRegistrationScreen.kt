/*
 * Wraps the parameters that open this screen: a request key and a card model.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.card.model.CardModel

class BuyerCardUserProfileRegistrationScreen {

    /**
     * Parcelize generates the Parcelable code, so both fields must themselves be parcelable.
     */
    @Parcelize
    data class Params(
        val requestKey: String,
        val cardModel: CardModel
    ) : Parcelable
}
