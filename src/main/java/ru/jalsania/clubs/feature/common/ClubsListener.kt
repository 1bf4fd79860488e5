/*
 * Callbacks for when clubs finish loading and when subscription status changes.
 */
package ru.jalsania.clubs.feature.common

interface ClubsListener {
    fun onClubsLoaded()
    fun onSubscriptionChanged(isSubscribed: Boolean)
}
