/*
 * Describes a cancellation reason as a numeric id paired with its text.
 */
package ru.jalsania.model.domain.order.items.list

interface OrderCancelReasonItem {

    val id: Int

    val reason: String
}
