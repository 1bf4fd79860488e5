/*
 * Holds a single composable lambda that draws the cosmetic banner screen with an empty banner
 * list.
 */
package ru.jalsania.stolichki.ui.main.cosmeticBanner

import androidx.compose.runtime.Composable
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerListener
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerState

internal object ComposableSingletons {

    val cosmeticBanner: @Composable () -> Unit = {
        CosmeticBannerScreen(
            state = CosmeticBannerState.CosmeticBannerType.Content(
                banners = listOf()
            ),
            listener = object : CosmeticBannerListener {
                // Clicks are ignored.
                override fun onBannerClick(cosmeticResource: String) {}
            }
        )
    }
}
