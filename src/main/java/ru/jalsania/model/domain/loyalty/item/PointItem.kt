/*
 * Read-only point-operation record with creation, start and end dates and Float credit and debit.
 */
package ru.jalsania.model.domain.loyalty.item

import java.util.Date

interface PointItem {
    val comment: String
    val createDate: Date
    val endDate: Date
    val startDate: Date
    val credit: Float
    val debit: Float
    val operation: String
    val id: String
}
