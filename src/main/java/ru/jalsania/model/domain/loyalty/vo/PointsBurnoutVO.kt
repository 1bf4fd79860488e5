/*
 * Pairs a barcode with an end date and a value kept as text.
 */
package ru.jalsania.model.domain.loyalty.vo

import java.util.Date

data class PointsBurnoutVO(
    val barcode: Long,
    val endDate: Date,
    val value: String
)
