/*
 * Read-only purchase record; PurchaseMapper flattens the data-layer pharmacy into its id and
 * address.
 */
package ru.jalsania.model.domain.loyalty.item

import java.util.Date

import ru.jalsania.model.data.poko.loyalty.PurchasePharmacy

interface PurchaseItem {
    val id: String
    val operation: String
    val date: Date
    val pharmacy: PurchasePharmacy
    val sum: Float
    val debit: Float
    val credit: Float
    val itemCount: Int
}
