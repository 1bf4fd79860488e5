/*
 * Read-only electronic receipt card contract: ids, barcode, status, receipt type and contacts.
 * virtual is an Int, not a Boolean.
 */
package ru.jalsania.model.domain.card.item

interface ElectronicReceiptCardItem {
    val id: Long
    val brandId: Int
    val barcode: String
    val cardStatus: String
    val receiptType: Int
    val phone: String
    val email: String
    val virtual: Int
}
