/*
 * Sends View_sales analytics with id, ord and the screen value when a promotion shows on the
 * product details screen. Repeats are filtered through the view model's pendingProductIds.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.domain.promotion.vo.PromotionVO
import ru.jalsania.stolichki.presentation.main.promotion.PromotionParentScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Reports a promotion view only the first time its id is seen.
 */
internal class PromotionViewListener(
    private val fragment: ProductDetailsInfoFragment,
) : Function1<PromotionVO, Unit> {
    override fun invoke(promotion: PromotionVO) {
        val viewModel = fragment.viewModel
        // Reporting depends on the result of add, so whether this collection rejects duplicates
        // decides whether a repeated id is reported again.
        if (viewModel.pendingProductIds.add(promotion.id)) {
            viewModel.yandexMetricaController.reportClientAction(
                "View_sales",
                YandexMetricaController.buildJsonParams(
                    listOf(
                        promotion.id,
                        promotion.ord,
                        PromotionParentScreen.PRODUCT_DETAILS_SCREEN.value,
                    )
                )
            )
        }
    }
}
