/*
 * Read-only card contract: a barcode and its image, a status with its date, two balances, and
 * flags for default, virtual and card cost refund.
 */
package ru.jalsania.model.domain.card.item

import java.util.Date

interface CardItem {
    val barcode: String
    val isDefault: Boolean
    val status: String
    val balance: Float
    val balanceTotal: Float
    val cardCostRefund: Boolean
    val isVirtual: Boolean
    val statusDate: Date

    // картинка штрихкода
    val barcodeImage: String
}
