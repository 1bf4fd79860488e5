/*
 * Represents a promotion banner slot, either still loading or holding a loaded promotion.
 */
package ru.jalsania.stolichki.ui.main.promotionBanner.data

import ru.jalsania.model.domain.promotion.vo.PromotionVO

sealed interface PromotionData {
    object LoadingPromotion : PromotionData
    class Promotion(val promotion: PromotionVO) : PromotionData
}
