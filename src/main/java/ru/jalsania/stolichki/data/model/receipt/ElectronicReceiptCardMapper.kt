/*
 * Builds a ReceiptCardModel from a ReceiptCard by copying eight properties positionally, so their
 * order must follow the model's constructor.
 */
package ru.jalsania.stolichki.data.model.receipt

import at.ReceiptCard

import i40.ReceiptCardModel

import po.Mapper

object ElectronicReceiptCardMapper : Mapper<ReceiptCardModel, ReceiptCard>() {


    override fun transform(item: ReceiptCard) = with(item) {
        ReceiptCardModel(id, brandId, barcode, cardStatus, virtual, receiptType, phone, email)
    }
}
