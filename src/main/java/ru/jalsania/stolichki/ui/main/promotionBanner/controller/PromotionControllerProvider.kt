/*
 * Picks the controller for each PromotionData item in an EasyAdapter ItemList. One tile controller
 * and one loading controller are created once, with the same width, and reused for every item.
 */
package ru.jalsania.stolichki.ui.main.promotionBanner.controller

import ru.jalsania.model.domain.promotion.vo.PromotionVO
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder

class PromotionControllerProvider(
    width: Int,
    onBannerClick: (PromotionVO) -> Unit,
    onPromotionClick: (PromotionVO) -> Unit
) : ItemList.BindableItemControllerProvider<PromotionData> {

    private val tileController = PromotionBannerTileController(width, onBannerClick, onPromotionClick)
    private val loadingController = PromotionBannerLoadingController(width)

    /**
     * Each controller is typed to a PromotionData subtype, so the cast widens it to what the
     * interface returns. This is only sound because each controller is returned solely for its own
     * subtype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provide(data: PromotionData): BindableItemController<PromotionData, out BindableViewHolder<PromotionData>> {
        // This when has no else branch, so it compiles only while these two are the only kinds of
        // PromotionData. A new kind needs its own branch here.
        return when (data) {
            is PromotionData.Promotion -> tileController
            is PromotionData.LoadingPromotion -> loadingController
        } as BindableItemController<PromotionData, out BindableViewHolder<PromotionData>>
    }
}
