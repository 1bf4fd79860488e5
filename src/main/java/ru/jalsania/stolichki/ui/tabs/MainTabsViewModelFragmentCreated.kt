package ru.jalsania.stolichki.ui.tabs

/**
 * Routing starts only from successBlock; no failure block is passed here.
 */
internal suspend fun MainTabsViewModel.loadAuthorizedState() {
    authInteractor.isAuthorizedSuspend().handleResult(
        successBlock = { onFragmentCreatedFlag(it) },
    )
}
