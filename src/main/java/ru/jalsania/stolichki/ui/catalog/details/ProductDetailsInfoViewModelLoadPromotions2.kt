/*
 * Wraps each promotion in PromotionData.Promotion and publishes the resulting list to the view
 * model's extraItems state.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.domain.promotion.vo.PromotionVO
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData

internal fun loadPromotions2(promotions: List<PromotionVO>, model: ProductDetailsInfoViewModel) {
    model.state.extraItems.setValue(promotions.map { PromotionData.Promotion(it) })
}
