/*
 * A response that holds a list of subscriptions.
 */
package ru.jalsania.clubs.domain.subscription.items

interface SubscriptionResponseItem {
    val subscriptions: List<SubscriptionItem>
}
