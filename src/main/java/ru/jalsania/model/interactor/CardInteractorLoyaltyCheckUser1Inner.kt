/*
 * Returns the cardBarcode of a LoyaltyCheckResponse as a nullable String, with no default
 * substituted.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.network.response.card.LoyaltyCheckResponse

class CardInteractorLoyaltyCheckUser1Inner : (LoyaltyCheckResponse) -> String? {
    override fun invoke(response: LoyaltyCheckResponse): String? = response.cardBarcode
}
