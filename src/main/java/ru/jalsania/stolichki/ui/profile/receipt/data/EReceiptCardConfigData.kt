/*
 * Immutable receipt settings for a card, where every field defaults to empty, zero or false.
 */
package ru.jalsania.stolichki.ui.profile.receipt.data

data class EReceiptCardConfigData(
    val barcode: String = "",
    val receiptType: Int = 0,
    val email: String = "",
    val phoneNumber: String = "",
    val isEmailConfirmed: Boolean = false
)
