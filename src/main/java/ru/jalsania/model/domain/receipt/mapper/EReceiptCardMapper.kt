/*
 * Copies a loyalty card item linked to electronic receipts into its parcelable view object, field
 * by field, with no conversion.
 */
package ru.jalsania.model.domain.receipt.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.model.domain.card.item.ElectronicReceiptCardItem
import ru.jalsania.model.domain.receipt.vo.EReceiptCardVO

object EReceiptCardMapper : BaseMapper<EReceiptCardVO, ElectronicReceiptCardItem>() {

    /**
     * Each of the eight fields is copied unchanged, including the receipt type code, so values
     * coming from the item pass straight through.
     */
    override fun transform(item: ElectronicReceiptCardItem): EReceiptCardVO = EReceiptCardVO(
            id = item.id,
            brandId = item.brandId,
            barcode = item.barcode,
            cardStatus = item.cardStatus,
            virtual = item.virtual,
            receiptType = item.receiptType,
            phone = item.phone,
            email = item.email
    )
}
