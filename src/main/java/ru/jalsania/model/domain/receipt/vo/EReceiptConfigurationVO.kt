package ru.jalsania.model.domain.receipt.vo

import ru.jalsania.model.domain.receipt.ReceiptType

/**
 * Конфигурация расходного штрихкода.
 *
 * @property barcode Баркод.
 */
data class EReceiptConfigurationVO(

        val barcode: String? = null,

        @ReceiptType
        val receiptType: Int = 0,

        val phone: String? = null,

        val email: String? = null,

)
