/*
 * Combines context, network and database access with the main feature prefs.
 */
package ru.jalsania.core.di.provider

import ru.jalsania.core.prefs.MainFeaturePrefs

interface CoreProvider : ContextProvider, NetworkProvider, DataBaseProvider {
    val mainFeaturePrefs : MainFeaturePrefs
}
