/*
 * Publishes a blank UserVO as the pending event when loading the user fails.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import ru.jalsania.model.domain.profile.model.UserVO

internal suspend fun ProfileListViewModel.applyEmptyUser() {
    state.pendingEvent.setValue(UserVO())
}
