/*
 * Supplies a MainClubsListener for previews, where every callback returns Unit and does nothing.
 */
package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.domain.FilterClub

/**
 * Holds no state, and all seventeen overrides ignore their arguments, so clicks, filters,
 * subscriptions and retries in a preview leave the shown data unchanged. Any callback added to
 * MainClubsListener needs an override here, or this class stops compiling.
 */
class PreviewMainClubsListener : MainClubsListener {
    override fun onSubscribeChanged(isSubscribed: Boolean) = Unit
    override fun onFilterApplied(filterClub: FilterClub, position: Pair<Int, Int>) = Unit
    override fun onClubClick(articleId: Int, position: Pair<Int, Int>) = Unit
    override fun onSubscriptionChange(positionToChange: Int, categoryId: Int, position: Pair<Int, Int>) = Unit
    override fun onSubscribeClick(clubId: Int, position: Pair<Int, Int>) = Unit
    override fun onSubscribeEmail(email: String) = Unit
    override fun onFilterClick() = Unit
    override fun firstClickOnTag(tagId: Int) = Unit
    override fun onConfirm() = Unit
    override fun onRetry() = Unit
    override fun onDismiss() = Unit
    override fun onClubSubscribed(clubId: Int) = Unit
    override fun onClubUnsubscribed(clubId: Int) = Unit
    override fun onAuthSuccess() = Unit
    override fun onAuthFailure() = Unit
    override fun onRefresh() = Unit
    override fun onBackClick() = Unit
}
