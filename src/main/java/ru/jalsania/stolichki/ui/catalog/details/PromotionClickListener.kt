/*
 * Handles a tap on a promotion on the product details screen. The view model's analytics
 * controller receives a Click_sales event carrying id, ord and the screen value. The view model's
 * main tabs router then opens the promotion details screen.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.promotion.vo.PromotionVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.presentation.main.promotion.PromotionParentScreen
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Reports the promotion click and opens the promotion details when the promotion has a valid id.
 */
internal class PromotionClickListener(
    private val fragment: ProductDetailsInfoFragment,
) : Function1<PromotionVO, Unit> {
    override fun invoke(promotion: PromotionVO) {
        val viewModel = fragment.viewModel
        viewModel.yandexMetricaController.reportClientAction(
            "Click_sales",
            YandexMetricaController.buildJsonParams(
                listOf(
                    promotion.id,
                    promotion.ord,
                    PromotionParentScreen.PRODUCT_DETAILS_SCREEN.value,
                )
            )
        )

        // The check runs after the report, so a promotion with id 0 or a negative id is still
        // counted as clicked but opens nothing. Id 42 both reports and navigates with promotionId
        // 42.
        if (promotion.id > 0L) {
            viewModel.mainTabsRouter.forward(
                "promotion_details_fragment_screen",
                TransitionData(
                    bundleOf(
                        "promotion_details_arg_params" to PromotionDetailsScreen.Params(
                            promotionId = promotion.id,
                        ),
                    ),
                ),
            )
        }
    }
}
