/*
 * Sends an event to open the clicked promotion banner's link.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

internal suspend fun ManufacturerV3ViewModel.emitPromotionDeepLink(action: ManufacturerAction) {
    // The unchecked cast throws for any action other than PromotionBannerClicked.
    val banner = (action as ManufacturerAction.PromotionBannerClicked).banner
    eventChannel.send(ManufacturersEvent.OpenDeepLink(banner.link))
}
