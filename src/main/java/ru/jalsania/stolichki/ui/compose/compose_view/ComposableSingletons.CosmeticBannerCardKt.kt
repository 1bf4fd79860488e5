/*
 * Holds one composable lambda that builds a CosmeticBannerCard. It passes a MainBannerVO with a
 * null image and a click handler taken from an anonymous listener.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.jalsania.model.domain.cosmetic.vo.MainBannerVO
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerListener

object ComposableSingletonsCosmeticBannerCardKt {
    // Preview: banner card with an empty banner and a no-op click listener
    val lambda1: @Composable () -> Unit = {
        val listener = object : CosmeticBannerListener {
            // The body is empty, so a banner click passed through listener::onBannerClick has no
            // effect.
            override fun onBannerClick(cosmeticResource: String) {
            }
        }
        CosmeticBannerCard(Modifier, MainBannerVO(image = null), listener::onBannerClick)
    }
}
