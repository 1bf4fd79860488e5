/*
 * Callbacks the club details screen raises. They extend the subscription, notification-settings
 * and auth listeners with refresh, item, link, back and settings actions. Item positions travel as
 * integer pairs.
 */
package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.feature.common.AuthListener
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener
import ru.jalsania.clubs.feature.ui.compose.PromptNotificationSettingsListener

interface ClubDetailsListener : SubscribeClubListener, PromptNotificationSettingsListener,
    AuthListener {
    fun onClubsRefresh()
    fun onClubAction(id: Int, position: Pair<Int, Int>)
    fun onClubItemAction(id: Int, favoriteId: Int, position: Pair<Int, Int>)
    fun onLinkClick(email: String)
    fun onBackPressed()

    fun onItemClick(id: Int, position: Pair<Int, Int>)

    fun onSettingsRequested()
    fun onSubscriptionCheck()

}
