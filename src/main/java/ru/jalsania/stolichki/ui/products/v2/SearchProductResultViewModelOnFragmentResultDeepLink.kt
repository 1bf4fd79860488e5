/*
 * Forwards the deep link from a jet banner screen result as an OpenDeepLink event on the event
 * channel.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.stolichki.ui.banner.JetBannerScreen

internal suspend fun SearchProductResultViewModel.onFragmentResultDeepLink(result: JetBannerScreen.Result) {
    eventChannel.send(SearchProductResultEvent.OpenDeepLink(result.deepLink))
}
