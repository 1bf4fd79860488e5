package ru.jalsania.stolichki.ui.tabs

internal suspend fun MainTabsViewModel.registerFcmToken(token: String) {
    // The outcome goes to registerFcmTokenSuccess or registerFcmTokenFailure and is not returned.
    authInteractor.registerFcmToken(token)
        .handleResultWithError({ registerFcmTokenSuccess() }, { registerFcmTokenFailure() })
}
