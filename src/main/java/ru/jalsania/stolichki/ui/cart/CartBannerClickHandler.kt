/*
 * Handles a cart banner click: it first reports the banner id and order to the metrics controller,
 * then opens the linked promotion or deeplink.
 */
package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

internal class CartBannerClickHandler(val fragment: CartFragment) : (BannerVO) -> Unit {

    override fun invoke(vo: BannerVO) {

        val model = fragment.viewModel

        // Both values are sent in this order as the action parameters.
        val elements = listOf(vo.id, vo.ord)

        model.yandexMetricaController.reportClientAction(
            "Click_cart_banner",
            YandexMetricaController.buildJsonParams(elements),
        )

        val promotionId = vo.saleAdvId

        // A positive sale id wins over the link; a banner with sale id 0 and an empty link is only
        // reported, with no navigation.
        if (promotionId > 0L) {

            val params =
                PromotionDetailsScreen.Params(promotionId)

            val data = bundleOf(
                "promotion_details_arg_params" to params
            )

            model.mainTabsRouter.forward(
                "promotion_details_fragment_screen",
                TransitionData(data)
            )

        } else if (vo.link.isNotEmpty()) {

            model.postEvent(CartEvent.OpenDeeplink(vo.link))
        }
    }
}
