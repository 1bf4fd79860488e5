/*
 * Opens a tapped promotion banner's link by sending an OpenDeepLink event on the event channel.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.model.domain.banner.vo.BannerVO

internal suspend fun SearchProductResultViewModel.onPromotionBannerClick(banner: BannerVO) {
    eventChannel.send(SearchProductResultEvent.OpenDeepLink(banner.link))
}
