/*
 * Callbacks for club subscription changes, reported by club id or as a flag.
 */
package ru.jalsania.clubs.feature.main_clubs

interface SubscribeClubListener {
  fun onClubSubscribed(clubId: Int)
  fun onClubUnsubscribed(clubId: Int)
  fun onSubscribeChanged(isSubscribed: Boolean)
}
