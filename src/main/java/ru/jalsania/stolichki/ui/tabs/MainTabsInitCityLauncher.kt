/*
 * Runs initCity as a suspending startup step of the view model.
 */
package ru.jalsania.stolichki.ui.tabs

internal suspend fun MainTabsViewModel.initCityOnStart() = initCity()
