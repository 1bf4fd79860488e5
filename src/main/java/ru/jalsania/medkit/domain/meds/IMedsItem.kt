/*
 * Combines one medicine entry from the user event, amount, cart, expiration and drug details
 * interfaces. It adds text, color and tags strings and an Int isArchive.
 */
package ru.jalsania.medkit.domain.meds

import ru.jalsania.medkit.domain.user_event.IUserEventItem

interface IMedsItem {
    val id: Long
    val event: IUserEventItem
    val text: String
    val color: String
    val tags: String
    val amount: IAmountItem
    val cart: ICartItem
    val expiration: IExpirationItem
    val drugDetails: IDrugDetailsItem
    val isArchive: Int
}
