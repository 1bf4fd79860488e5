/*
 * Forwards a clicked banner's link to the screen by sending an OpenDeepLink event.
 */
package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.model.domain.banner.vo.BannerVO

internal suspend fun PromotionDetailsViewModel.onPromotionBannerClick(event: BannerVO) {
    events.send(PromotionDetailsEvent.OpenDeepLink(event.link))
}
