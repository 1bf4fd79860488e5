package ru.jalsania.clubs.feature.club_details

import ru.jalsania.clubs.feature.common.AuthListener
import ru.jalsania.clubs.feature.main_clubs.SubscribeClubListener
import ru.jalsania.clubs.feature.ui.compose.PromptNotificationSettingsListener

/**
 * Screen callbacks. They also inherit the subscribe, notification-prompt and auth callbacks, so
 * implementers must handle those too.
 */
interface ClubDetailsListener : SubscribeClubListener, PromptNotificationSettingsListener,
    AuthListener {
    fun onClubsRefresh()
    fun onClubAction(id: Int, pair: Pair<ClubActionType, Int>)
    fun onClubItemAction(postId: Int, itemId: Int, pair: Pair<ContentItemType, Int>)
    fun onLinkClick(url: String)
    fun onBackPressed()

    fun onItemClick(itemId: Int, model: Pair<*, *>)

    fun onSettingsRequested()
    fun onDismiss2()

}
