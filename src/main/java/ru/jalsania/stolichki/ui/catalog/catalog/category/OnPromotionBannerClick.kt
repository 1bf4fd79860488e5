/*
 * Sends the banner's link on eventChannel as an OpenDeepLink event, suspending until the channel
 * accepts it.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import ru.jalsania.model.domain.banner.vo.BannerVO

internal suspend fun CatalogViewModel.onPromotionBannerClick(banner: BannerVO) {
    eventChannel.send(CatalogEvent.OpenDeepLink(banner.link))
}
