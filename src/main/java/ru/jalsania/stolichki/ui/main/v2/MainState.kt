package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.stolichki.ui.main.v2.data.CardData
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData
// waits for part 7: import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class MainState : BaseViewModelState() {

    companion object {
// waits for part 7:         // Placeholder items shown while product lists are loading
// waits for part 7:         @JvmStatic
// waits for part 7:         fun createLoadingProducts() = listOf(
// waits for part 7:             ProductData.LoadingProduct(0),
// waits for part 7:             ProductData.LoadingProduct(1),
// waits for part 7:             ProductData.LoadingProduct(2)
// waits for part 7:         )
    }

    val selectedItem = ObjectBindableProperty<CardData?>(null)

    val items = ListBindableProperty<OrderVO>(emptyList())

    /**
     * Starts with two loading placeholders (indices 0 and 1) until real banners replace them.
     */
    val storyBanners = ListBindableProperty<StoryBannerData>(
        listOf(StoryBannerData.LoadingStory(0), StoryBannerData.LoadingStory(1))
    )
    val promotionBanners = ListBindableProperty<PromotionData>(
        listOf(PromotionData.LoadingPromotion)
    )
// waits for part 7:     /**
// waits for part 7:      * Each call builds a separate list, so every product list starts with its own three
// waits for part 7:      * placeholders (indices 0 to 2).
// waits for part 7:      */
// waits for part 7:     val popularProducts = ListBindableProperty<ProductData>(createLoadingProducts())
// waits for part 7:     val newProducts = ListBindableProperty<ProductData>(createLoadingProducts())
// waits for part 7:     val discountProducts = ListBindableProperty<ProductData>(createLoadingProducts())

    val title = StringBindableProperty("")

}
