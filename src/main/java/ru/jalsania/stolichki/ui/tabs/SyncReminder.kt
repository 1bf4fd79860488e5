package ru.jalsania.stolichki.ui.tabs

import com.orhanobut.logger.Logger

internal suspend fun MainTabsViewModel.syncReminder() {
    // Both outcomes are only logged, so callers never see whether sync failed.
    reminderInteractor.runSync()
        .handleResultWithError(
            { Logger.e("MainTabsViewModel: SyncReminders success") },
            { Logger.e("MainTabsViewModel: SyncReminders failed") }
        )
}
