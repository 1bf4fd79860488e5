/*
 * Supplies product list pages for a Paging 3 source. Callers set searchQuery and filtersApplied
 * before loading, and these pick between an exact code lookup and a search or filter query. Only
 * page 1 of the query path emits brand and catalog items, the results flag and aggregations
 * through shared flows, and it also reassigns filterPreview. Pages come back with promo banners
 * inserted at index 1 and discounts trimmed. With neither a query nor filters the source yields
 * nothing.
 */
package ru.jalsania.stolichki.domain.product.datasource.paging3

import android.text.TextUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.jalsania.core.BasePaging3Source
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.model.validators.Ean13Validator
import ru.jalsania.model.data.local.entity.filter.ProductsShowType
import ru.jalsania.model.domain.product.vo.AggregationsVO
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.domain.promotion.BannerType
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.data.model.product_filters.ProductFiltersMapper
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.ui.products.v2.adapter.empty.WrongFiltersView
import ru.jalsania.stolichki.ui.products.v2.adapter.empty.WrongSearchQueryView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.stolichki.ui.promotion.data.BannersData

class ProductsPaging3DataSource(
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val authInteractor: AuthInteractor,
    private val promotionInteractor: PromotionInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val filterInfoMapper: FilterInfoMapper
) : BasePaging3Source<ListItemModel>(false, 10) {

    var minPrice = 0L
    var maxPrice = 0L
    /**
     * Together with searchQuery, this decides which branch of getItems runs.
     */
    var filtersApplied = false

    /**
     * With replay = 1, a collector that subscribes after page 1 has loaded still gets the latest
     * brand and catalog list.
     */
    private val productsFlow: MutableSharedFlow<List<ListItemModel>> = MutableSharedFlow(replay = 1)
    val itemsFlow: SharedFlow<List<ListItemModel>> = productsFlow

    /**
     * This flow has no replay or buffer, so a value reaches only collectors active when it is
     * emitted and is otherwise dropped.
     */
    private val hasResultsFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val resultsFlow: SharedFlow<Boolean> = hasResultsFlow

    val aggregationsFlow: MutableSharedFlow<AggregationsVO> = MutableSharedFlow(replay = 1)

    /**
     * Reloaded on every first code-lookup page and every query page, and placed into results only
     * at index 1.
     */
    var banners: BannersData = BannersData(emptyList())

    var sortKey = "default"
    var searchQuery = ""
    var filterPreview = FilterPreviewInfoView(ProductsShowType.ListType)

    override suspend fun getItems(page: Int, pageSize: Int): List<ListItemModel> {
        when {
            // Если искали по Ean или штрих-коду
            !TextUtils.isEmpty(searchQuery) && Ean13Validator.pattern.matcher(searchQuery).find() -> {
                // A code lookup returns all matches in one call, so only page 1 (or lower) yields
                // items and later pages end paging with an empty list.
                if (page <= 1) {
                    banners = BannersData(promotionInteractor.getBannersSuspend(BannerType.PRODUCTS).getOrDefault(emptyList()))

                    val result = mutableListOf<ListItemModel>()
                    val products = productInteractor
                        .getProductsByCode(searchQuery)
                        .getOrDefault(emptyList())
                    result.addAll(products)

                    if (banners.banners.isNotEmpty() && products.isNotEmpty()) {
                        // The banner block goes after the first product, so [p1, p2] becomes [p1,
                        // banners, p2]. Because products are non-empty, index 1 is always in
                        // range.
                        result.add(1, banners)
                    }
                    return result
                }

                return emptyList()
            }

            // Reached only when the query is not an EAN-13 match. Applied filters alone also
            // trigger a query, even with an empty search string.
            searchQuery.isNotEmpty() || filtersApplied -> {
                banners = BannersData(promotionInteractor.getBannersSuspend(BannerType.PRODUCTS).getOrDefault(emptyList()))

                // A failed auth check counts as unauthorized, which skips the cart quantity merge.
                val isAuthorized = authInteractor.isAuthorized().getOrDefault(false)
                return productInteractor
                    .getProducts(
                        searchQuery,
                        maxPrice = maxPrice,
                        pageSize = pageSize,
                        page = page,
                        minPrice = minPrice,
                        sortingKey = sortKey
                    ).map { result ->
                        if (isAuthorized) {
                            cartInteractor.getFactCartSuspend().getOrDefault(null)?.let { actualCart ->
                                result.products.forEach { productVO ->
                                    actualCart.products.find { it.id == productVO.id }?.let { productFavoriteEntity ->
                                        productVO.quantityInCart = productFavoriteEntity.countNeed
                                    }
                                }
                            }
                        }

                        val products = result.products

                        // Later pages skip the filter preview, flow emissions and banner
                        // insertion, and return only the trimmed products.
                        if (page != 1) {
                            reorderDiscounts(products)
                            return@map products
                        }

                        // Достаем информацию для отображения фильтра - количество и тип отображения

                        // Получаем список
                        val filters = productFilterInteractor.filterRepository.getAllFilters().values.toList()
                        val filterInfo = filterInfoMapper.transformToShow(filters)
                        filterPreview = FilterPreviewInfoView(
                            filterInfo.count,
                            filterInfo.productsShowType,
                            ProductFiltersMapper.transform(filterInfo)
                        )

                        // This is emitted before the empty-case handling below, which may follow
                        // it with a second true.
                        hasResultsFlow.emit(products.isNotEmpty())
                        val items = mutableListOf<ListItemModel>()
                        items.addAll(result.brands)
                        items.addAll(result.catalog)
                        productsFlow.emit(items)
                        aggregationsFlow.emit(result.aggregations)

                        if (products.isNotEmpty()) {
                            val list = mutableListOf<ListItemModel>()
                            reorderDiscounts(products)
                            list.addAll(products)
                            if (banners.banners.isNotEmpty()) {
                                list.add(1, banners)
                            }
                            list
                        } else {
                            // With more than one filter in the preview, an empty result is blamed
                            // on the filters and the results flag is re-emitted as true. Two
                            // active filters give WrongFiltersView, while one or none gives
                            // WrongSearchQueryView.
                            if (filterPreview.filters.size > 1) {
                                hasResultsFlow.emit(true)
                                listOf(WrongFiltersView)
                            } else {
                                listOf(WrongSearchQueryView)
                            }
                        }
                    }.getOrDefault(emptyList())
            }
        }

        // With no query and no applied filters, paging receives no items.
        return emptyList()
    }

    /**
     * Changes the passed ProductVO objects in place, so the lists that hold them see the trimmed
     * discounts without building new lists.
     */
    private fun reorderDiscounts(products: List<ProductVO>) {
        // Оставляем не более 3 простых скидок и не более 3 прочих
        products.forEach {
            it.discounts =
                it.discounts.filter { discount -> discount.saleType == DiscountVO.SaleType.SIMPLE }.take(3) +
                    it.discounts.filter { discount -> discount.saleType != DiscountVO.SaleType.SIMPLE }.take(3)
        }
    }
}
