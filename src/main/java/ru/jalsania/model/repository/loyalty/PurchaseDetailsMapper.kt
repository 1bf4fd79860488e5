/*
 * Returns a cheque response's purchaseDetails typed as Any; the caller casts it back to
 * List<CheckDetails>.
 */
package ru.jalsania.model.repository.loyalty

import ru.jalsania.model.data.network.response.loyalty.LoyaltyCheckDetailsResponse

internal object PurchaseDetailsMapper : (LoyaltyCheckDetailsResponse) -> Any {
    override fun invoke(response: LoyaltyCheckDetailsResponse) = response.purchaseDetails
}
