/*
 * Refreshes the profile screen's state. For a guest it shows the menu icons and the dialog and
 * stops there. Otherwise it loads the user and publishes it, or a blank user if loading fails. It
 * may reload the rank, then writes the rank percentage into the rank shortcuts and hides the
 * dialog.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.recover
import ru.jalsania.model.domain.card.UserRankVO
import ru.jalsania.model.domain.profile.model.UserVO
import ru.jalsania.model.interactor.CardInteractorGetPercentRankSuspend3
import ru.jalsania.stolichki.ui.profile_navigation.adapter.data.ProfileEasyAdapterModel

internal suspend fun ProfileListViewModel.showUserInfoIfNeed(
    isNeedShowCardScreen: Boolean
) {
    // A failed authorization check counts as not signed in.
    val isAuthenticated = authInteractor.isAuthorized().getOrDefault(false)

    if (!isAuthenticated) {
        state.footerItems.setValue(menuIcons)
        // This is always true on this path, so the dialog shows for guests.
        state.isDialogVisible.setValue(!isAuthenticated)
        return
    }

    // The user as the profile shows it (name, phone and city); without a stored city the user is
    // read alone.
    val userResult = authInteractor.getUser()
        .map { userProfileInteractor.getUser() ?: UserVO() }
        .recover { error -> loadUserWithFallback(error) }

    handleResultWithError(
        result = userResult,
        onSuccess = { userVO ->
            applyUser(userVO = userVO)
        },
        onError = {
            applyEmptyUser()
        }
    )

    if (isNeedShowCardScreen) {
        // When the flag is false, userRank keeps its earlier value. A failed load falls back to a
        // default UserRankVO.
        userRank = cardInteractor.getPercentRankSuspend().map(CardInteractorGetPercentRankSuspend3()).getOrDefault(UserRankVO())
    }

    // Only RankInfo items change. With no current list, the result is empty.
    state.shortcutItems.setValue(
        state.shortcutItems.valueOrDefault(emptyList()).map { item ->
            when (item) {
                is ProfileEasyAdapterModel.RankInfo -> item.copy(
                    iconTitle = userRank.percentPurchase
                )

                else -> item
            }
        }
    )

    // This is always false here, because guests returned earlier.
    state.isDialogVisible.setValue(!isAuthenticated)
}
