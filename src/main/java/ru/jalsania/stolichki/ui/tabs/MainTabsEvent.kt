/*
 * One-off events for the main tabs screen: three carry data (a link, a Bundle or a captcha url)
 * and the rest are singleton signals.
 */
package ru.jalsania.stolichki.ui.tabs

import android.os.Bundle

sealed interface MainTabsEvent {
    class WebViewShowEvent(val link: String) : MainTabsEvent

    /**
     * The bundle is nullable, so handlers must allow for it being absent.
     */
    class ShowJetBanner(val bundle: Bundle?) : MainTabsEvent

    object DefaultCityAfterRegAuth : MainTabsEvent

    object CheckNotificationPermissionEvent : MainTabsEvent

    object HideBottomSheet : MainTabsEvent

    object SelectBottomNavigationTab : MainTabsEvent

    class ShowCaptcha(val url: String) : MainTabsEvent

    object UpdateCaptchaToken : MainTabsEvent

    object LogoutSuccess : MainTabsEvent
}
