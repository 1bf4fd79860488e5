package ru.jalsania.model.domain.receipt.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.receipt.ReceiptType

/**
 * Параметры привязанной к электронному чеку карты лояльности.
 *
 * @property id ID привязанной карты лояльности.
 * @property brandId ID бренда.
 */
@Parcelize
data class EReceiptCardVO(
        val id: Long,

        val brandId: Int,

        /**
         * Баркод.
         */
        val barcode: String,

        /**
         * Статус карты.
         */
        val cardStatus: String,

        /**
         * Электронная карта или бумажная.
         */
        val virtual: Int,

        @ReceiptType
        val receiptType: Int,

        val phone: String,

        val email: String
) : Parcelable
