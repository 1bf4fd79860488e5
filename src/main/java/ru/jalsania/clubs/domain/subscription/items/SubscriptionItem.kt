/*
 * A read-only subscription record pointing at a resource.
 */
package ru.jalsania.clubs.domain.subscription.items

interface SubscriptionItem {
    val id: Int
    val type: String
    val resource: String
    val resourceId: Long
}
