/*
 * Wraps the BannerVO it receives in a PromotionBannerClicked action, under the banner parameter
 * name, and forwards it to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.model.domain.banner.vo.BannerVO

internal class PromotionBannerClickedHandler(
    val onAction: (ManufacturerAction) -> Unit
) : ((BannerVO) -> Unit) {
    override fun invoke(vo: BannerVO) {
        onAction(ManufacturerAction.PromotionBannerClicked(banner = vo))
    }
}
