package ru.jalsania.stolichki.ui.tabs

/**
 * Suspends until the channel accepts the event; a null url is passed through unchanged.
 */
internal suspend fun MainTabsViewModel.sendWebViewShowEvent(url: String?) {
    eventChannel.send(MainTabsEvent.WebViewShowEvent(url))
}
