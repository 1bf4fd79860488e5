/*
 * Draws the home banner strip from a CosmeticBannerType state: a 32 dp spinner while loading,
 * nothing on error, and a horizontally scrolling row of cards for content. Each card gets the
 * listener's onBannerClick as its click callback, so a tap goes straight from the card to the
 * listener with no state kept here.
 */
package ru.jalsania.stolichki.ui.main.cosmeticBanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette3
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerListener
import ru.jalsania.stolichki.presentation.main.cosmetic.banner.CosmeticBannerState.CosmeticBannerType
import ru.jalsania.stolichki.ui.compose.compose_view.CosmeticBannerCard

/**
 * The home tab's row of landing-page banners. A tap hands the banner's slug to the listener; while
 * loading a spinner shows, and a failed load shows nothing.
 */
@Composable
fun CosmeticBannerScreen(
    banner: CosmeticBannerType,
    listener: CosmeticBannerListener,
) {
    // The Error branch emits no layout at all, so the strip takes no space instead of showing a
    // placeholder.
    when (banner) {
        is CosmeticBannerType.Loading -> CircularProgressIndicator(Modifier.size(32.dp), color = palette3)
        is CosmeticBannerType.Error -> Unit
        is CosmeticBannerType.Content -> LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying by slug keeps each card's composition attached to its banner when the list
            // changes order. LazyRow throws if two banners share a slug, because keys must be
            // unique.
            items(banner.bannerList, key = { it.slug }) {
                // Cards are 120 dp wide with 8 dp gaps and 16 dp padding at both ends. For
                // example, three cards span 16 + 3×120 + 2×8 + 16 = 408 dp of scroll width.
                CosmeticBannerCard(Modifier.width(120.dp), it, listener::onBannerClick)
            }
        }
    }
}
