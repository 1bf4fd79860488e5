/*
 * Holds the main screen's bindable state: a selected card, orders, story and promotion banners,
 * three product lists and a title. The banner and product lists start with loading placeholder
 * items rather than empty lists.
 */
package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.stolichki.ui.main.v2.data.CardData
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData
import ru.jalsania.stolichki.ui.products.v2.data.ProductData

class MainState : BaseViewModelState() {

    companion object {
        // Placeholder items shown while product lists are loading
        @JvmStatic
        fun createLoadingProducts() = listOf(
            ProductData.LoadingProduct(0),
            ProductData.LoadingProduct(1),
            ProductData.LoadingProduct(2)
        )
    }

    /**
     * Starts as null, which the nullable type allows.
     */
    val selectedItem = ObjectBindableProperty<CardData?>(null)

    val items = ListBindableProperty<OrderVO>(emptyList())

    /**
     * Starts with two story placeholders, indexed 0 and 1.
     */
    val storyBanners = ListBindableProperty<StoryBannerData>(
        listOf(StoryBannerData.LoadingStory(0), StoryBannerData.LoadingStory(1))
    )
    /**
     * Starts with the single shared LoadingPromotion object.
     */
    val promotionBanners = ListBindableProperty<PromotionData>(
        listOf(PromotionData.LoadingPromotion)
    )
    /**
     * Each of the three product lists calls createLoadingProducts separately, so each gets its own
     * list of three placeholders indexed 0, 1 and 2.
     */
    val popularProducts = ListBindableProperty<ProductData>(createLoadingProducts())
    val newProducts = ListBindableProperty<ProductData>(createLoadingProducts())
    val discountProducts = ListBindableProperty<ProductData>(createLoadingProducts())

    val title = StringBindableProperty("")

}
