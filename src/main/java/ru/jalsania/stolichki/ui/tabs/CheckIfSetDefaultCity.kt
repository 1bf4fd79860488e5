/*
 * Sends the default-city event first, then writes false under its preference key with an
 * asynchronous apply.
 */
package ru.jalsania.stolichki.ui.tabs

internal suspend fun MainTabsViewModel.checkIfSetDefaultCity() {
    eventChannel.send(MainTabsEvent.DefaultCityAfterRegAuth)

    mainFeaturePrefs
        .prefs
        .edit()
        .putBoolean(mainFeaturePrefs.setDefaultCityAfterRegAuthKey, false)
        .apply()
}
