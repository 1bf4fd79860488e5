package ru.jalsania.stolichki.ui.tabs

/**
 * Suspends until the channel accepts the event.
 */
internal suspend fun MainTabsViewModel.sendWebViewShowEvent(url: String) {
    eventChannel.send(MainTabsEvent.WebViewShowEvent(url))
}
