/*
 * Routes a banner tap by login state.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import ru.jalsania.core.coroutines.getOrDefault

internal suspend fun ProfileListViewModel.runOnCardBannerNotCartClicked() {
    // A failed auth check counts as not authorized.
    val isRegistered = authInteractor.isAuthorized().getOrDefault(false)
    if (isRegistered) {
        // Authorized users see the card-not-registered screen, everyone else the auth flow.
        runOnUi { router.forward("card_not_registered_fragment_screen", null) }
    } else {
        runOnUi { router.forward("auth_flow_screen", null) }
    }
}
