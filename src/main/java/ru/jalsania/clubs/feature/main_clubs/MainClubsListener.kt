/*
 * Callbacks from the main clubs screen UI for club clicks, subscriptions, email sign-up, filters,
 * tags, retry, refresh and back. They extend the subscription, notification-prompt and auth
 * listeners.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.domain.FilterClub
import ru.jalsania.clubs.feature.common.AuthListener
import ru.jalsania.clubs.feature.ui.compose.PromptNotificationSettingsListener

interface MainClubsListener :
    SubscribeClubListener,
    PromptNotificationSettingsListener,
    AuthListener {
    /**
     * position is a pair of ints that is passed along with the click.
     */
    fun onClubClick(articleId: Int, position: Pair<Int, Int>)
    fun onSubscriptionChange(positionToChange: Int, categoryId: Int, position: Pair<Int, Int>)
    fun onSubscribeClick(clubId: Int, position: Pair<Int, Int>)
    fun onSubscribeEmail(email: String)
    fun onFilterClick()
    fun onFilterApplied(filterClub: FilterClub, position: Pair<Int, Int>)
    fun firstClickOnTag(tagId: Int)
    fun onRetry()
    fun onBackClick()
    fun onRefresh()
}
