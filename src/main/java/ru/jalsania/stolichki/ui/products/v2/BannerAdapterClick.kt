/*
 * Handles a tap on a search result banner. A banner with a promotion id opens the promotion
 * details screen through the main tabs router, and a banner with a link is passed to the view
 * model.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen

internal class BannerAdapterClick(
    private val fragment: SearchProductResultV2Fragment
) : (BannerVO) -> Unit {
    override fun invoke(vo: BannerVO) {
        val model = fragment.viewModel
        when {
            // The promotion id is checked first, so a banner with both a positive saleAdvId and a
            // link opens promotion details and its link is ignored. A banner with neither does
            // nothing.
            vo.saleAdvId > 0L -> model.mainTabsRouter.navigateTo(
                screenKey = "promotion_details_fragment_screen",
                data = TransitionData(
                    bundle = bundleOf(
                        "promotion_details_arg_params" to PromotionDetailsScreen.Params(vo.saleAdvId)
                    )
                )
            )
            // Переход по ссылке баннера выполняется в корутине ViewModel
            vo.link.isNotEmpty() -> model.launch { model.onBannerClick(vo) }
        }
    }
}
