/*
 * Holds a cancellation reason as a numeric code paired with its text.
 */
package ru.jalsania.model.domain.order.vo

class OrderCancelReasonVO(
    val code: Int,
    val reason: String
)
