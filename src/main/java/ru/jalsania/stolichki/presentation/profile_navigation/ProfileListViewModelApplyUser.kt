/*
 * Publishes the loaded user as the profile state's pending event value.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import ru.jalsania.model.domain.profile.model.UserVO

internal suspend fun ProfileListViewModel.applyUser(userVO: UserVO) {
    state.pendingEvent.setValue(userVO)
}
