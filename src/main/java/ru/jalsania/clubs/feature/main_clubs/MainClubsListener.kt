package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.feature.common.AuthListener
import ru.jalsania.clubs.feature.ui.compose.PromptNotificationSettingsListener

/**
 * Screen callbacks. Subscription, notification-settings prompt and auth callbacks come through the
 * extended interfaces.
 */
interface MainClubsListener :
    SubscribeClubListener,
    PromptNotificationSettingsListener,
    AuthListener {
    fun onClubClick(
        id: Int,
        sharedElement: Pair<*, *>?,
    )

    fun onClubDetailsClick(
        id: Int,
        sharedElement: Pair<*, *>?,
    )

    fun onClubItemClick(
        id: Int,
        position: Int,
        sharedElement: Pair<*, *>?,
    )

    fun onSearchQueryChanged(searchQuery: String)

    fun onTabSelected(index: Int)

    fun onFilterClick()

    fun onFilterApplied(
        filter: FilterClub,
        sharedElement: Pair<*, *>?,
    )

    fun onRetry()

    fun onBackClick()

    fun onRefresh()
}
