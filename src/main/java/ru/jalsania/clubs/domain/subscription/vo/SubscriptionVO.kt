/*
 * One subscription record: its id, its type, and the resource it targets by id.
 */
package ru.jalsania.clubs.domain.subscription.vo

data class SubscriptionVO(
    val id: Int,
    val type: String,
    val resource: String,
    val resourceId: Long,
)
