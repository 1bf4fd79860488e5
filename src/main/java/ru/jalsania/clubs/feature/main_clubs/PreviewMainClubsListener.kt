package ru.jalsania.clubs.feature.main_clubs

import ru.jalsania.clubs.domain.FilterClub

/**
 * Listener for previews. Every callback ignores its arguments and does nothing, so
 * MainClubsScreenView can render without real navigation, subscription or auth handling behind it.
 */
class PreviewMainClubsListener : MainClubsListener {
    override fun onSubscribeChanged(isSubscribed: Boolean) = Unit
    override fun onFilterApplied(action: FilterClub, isExpanded: Pair<Int, Int>?) = Unit
    override fun onSearchQueryChanged(email: String) = Unit
    override fun onClubClick(clubId: Int, fullInitialsNamePair: Pair<List<Contact>, String>?) = Unit
    override fun onOpenSettings() = Unit
    override fun onSubscriptionChange(id: Int, message: Int, fullInitialsNamePair: Pair<List<Contact>, String>?) = Unit
    override fun onSubscribeClick(id: Int, fullInitialsNamePair: Pair<List<Contact>, String>?) = Unit
    override fun onConfirm() = Unit
    override fun onRetry() = Unit
    override fun onDismiss() = Unit
    override fun onClubSubscribed(id: Int) = Unit
    override fun onClubUnsubscribed(id: Int) = Unit
    override fun onAuthSuccess() = Unit
    override fun onTabSelected(position: Int) = Unit
    override fun onAuthFailure() = Unit
    override fun onRefresh() = Unit
    override fun onBackClick() = Unit
}
