/*
 * Pairs a card number with its purchase records as a parcelable LoyaltyCard, mirroring BonusCardVO
 * for purchases.
 */
package ru.jalsania.model.domain.loyalty.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.loyalty.item.LoyaltyCard

@Parcelize
data class PurchaseCardVO(
    override val items: ArrayList<PurchaseVO>,
    override val cardNumber: String
) : Parcelable, LoyaltyCard<PurchaseVO>
