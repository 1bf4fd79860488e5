/*
 * Collects bus events until cancelled, passing authorization and default-city events to the view
 * model's handlers.
 */
package ru.jalsania.stolichki.ui.tabs

import kotlinx.coroutines.flow.collect
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus

internal suspend fun MainTabsViewModel.observeEvents(): Unit = bus.events.collect {
    when (it) {
        is MainTabsEventBus.Event.UserAuthorized -> onUserAuthorized()

        is MainTabsEventBus.Event.DefaultCity -> {
            // An absent preference reads as false, which skips the city check.
            val set = mainFeaturePrefs.prefs
                .getBoolean(mainFeaturePrefs.setDefaultCityAfterRegAuthKey, false)
            if (set) {
                checkIfSetDefaultCity()
            }
        }
    }
}
