/*
 * Thin suspend wrapper that runs the view model's initCity.
 */
package ru.jalsania.stolichki.ui.main.v2

internal suspend fun MainViewModel.launchInitCity() {
    initCity()
}
