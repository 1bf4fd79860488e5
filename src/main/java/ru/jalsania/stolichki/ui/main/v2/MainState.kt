package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty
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

    val selectedItem = ObjectBindableProperty<Any?>()

    val items = ListBindableProperty<Any>(emptyList())

    /**
     * Starts with two loading placeholders (indices 0 and 1) until real banners replace them.
     */
    val storyBanners = ListBindableProperty(
        listOf(StoryBannerData.LoadingStory(0), StoryBannerData.LoadingStory(1))
    )
    val promotionBanners = ListBindableProperty(
        listOf(PromotionData.LoadingPromotion)
    )
    /**
     * Each call builds a separate list, so every product list starts with its own three
     * placeholders (indices 0 to 2).
     */
    val popularProducts = ListBindableProperty(createLoadingProducts())
    val newProducts = ListBindableProperty(createLoadingProducts())
    val discountProducts = ListBindableProperty(createLoadingProducts())

    val title = StringBindableProperty()

}
