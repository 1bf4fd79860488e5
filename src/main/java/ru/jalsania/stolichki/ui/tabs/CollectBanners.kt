/*
 * Maps each non-null banner from the timer's ticks flow to a ShowJetBanner event with a bundled
 * request key, and sends it; null ticks send nothing.
 */
package ru.jalsania.stolichki.ui.tabs

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.collectLatest
import ru.jalsania.stolichki.ui.banner.JetBannerScreen

internal suspend fun MainTabsViewModel.collectBanners() {
    timerEvent
        .ticksFlow
        .collectLatest { banner ->
            val event = banner?.let {
                val params = JetBannerScreen.Params("main_tabs_jet_banner_request_key", it)
                val bundle = bundleOf("jet_banner_arg_params" to params)
                MainTabsEvent.ShowJetBanner(bundle)
            } ?: return@collectLatest

            // A newer tick cancels this send if it is still suspended.
            eventChannel.send(event)
        }
}
