/*
 * A closed set of events for the manufacturer screen. Events without data are singleton objects,
 * and events with data hold the product, banner, filter, query or scroll position they refer to.
 * Because the interface is sealed, a when over it can be exhaustive without an else branch.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import kotlin.Pair
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView

/**
 * Класс, описывающий действие, выполненное на экране производителя
 */
sealed interface ManufacturerAction {
    object BackNavigation : ManufacturerAction

    object FilterDetails : ManufacturerAction

    object FiltersClearAll : ManufacturerAction

    object SortingDetails : ManufacturerAction

    object VoiceBtnClicked : ManufacturerAction

    object ScanBtnClicked : ManufacturerAction

    data class FilterItemDelete(val filterItemView: FilterItemView) : ManufacturerAction

    /**
     * This is not a data class, so two queries with the same text are compared by reference.
     */
    class SearchProductsQuery(val searchQuery: String) : ManufacturerAction

    data class ProductDetails(val productVO: ProductVO) : ManufacturerAction

    class PromotionBannerClicked(
        val banner: BannerVO
    ) : ManufacturerAction

    object NavigateInSearch : ManufacturerAction

    data class ProductTypeHint(
        val productType: ProductType
    ) : ManufacturerAction

    /**
     * Holds the position of the clicked item together with the title of its compilation.
     */
    class JsonItemClicked(val index: Int, val compilationTitle: String) :
        ManufacturerAction

    /**
     * Pairs the product with its new count, and data equality compares both fields.
     */
    data class ProductUpdateCount(
        val product: ProductData.Product,
        val count: Int
    ) : ManufacturerAction

    data class ProductFavoriteChange(val product: ProductData.Product) : ManufacturerAction

    /**
     * Сохранение состояния текущей прокрутки
     *
     * @property scrollPosition Позиция прокрутки
     */
    class SaveScrolledPosition(val scrollPosition: Pair<Int, Int>?) : ManufacturerAction
}
