/*
 * Pairs a card number with its bonus operations as a parcelable LoyaltyCard for passing between
 * Android components.
 */
package ru.jalsania.model.domain.loyalty.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.loyalty.item.LoyaltyCard

@Parcelize
data class BonusCardVO(
    override val items: ArrayList<BonusVO>,
    override val cardNumber: String
) : Parcelable, LoyaltyCard<BonusVO>
