/*
 * Wraps a list of subscriptions and defaults to an empty list when none is given.
 */
package ru.jalsania.clubs.domain.subscription.vo

data class SubscriptionsVO(val subscriptions: List<SubscriptionVO> = emptyList())
