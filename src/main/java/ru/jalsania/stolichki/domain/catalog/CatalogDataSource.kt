/*
 * Builds the pages of a paged catalog list for one root category, mixing header, category, filter,
 * banner and product items in a single list. The paging base calls getItems with an offset and a
 * limit. An offset of 1 marks the first page, and only that page adds the category header, the
 * child categories, the filter preview, the banners and an empty-result header, and sends the
 * product aggregations to aggregationsFlow. Every page loads products for the root category in the
 * current sortOrder, sets cart quantities for an authorized user and trims each product's
 * discounts. The filterPreview, categories and banners fields are filled while the first page is
 * built, and their sizes fix where later first-page items are inserted.
 */
package ru.jalsania.stolichki.domain.catalog

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.jalsania.core.BasePaging3Source
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.data.local.entity.filter.ProductsShowType
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.product.vo.AggregationsVO
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.domain.promotion.BannerType
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CatalogInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.data.model.product_filters.ProductFiltersMapper
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.ui.catalog.catalog.data.FilteredProductsEmptyHeader
import ru.jalsania.stolichki.ui.catalog.catalog.data.ProductsEmptyHeader
import ru.jalsania.stolichki.ui.catalog.catalog.data.SelectedCategory
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.stolichki.ui.promotion.data.BannersData

/**
 * Pages are requested ten items at a time, and the paging base supplies each offset and limit.
 */
class CatalogDataSource(
    private val rootCategory: CatalogVO,
    private val catalogInteractor: CatalogInteractor,
    private val produtInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val authInteractor: AuthInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val promotionInteractor: PromotionInteractor,
    private val filterInfoMapper: FilterInfoMapper
) : BasePaging3Source<ListItemModel>(false, pageSize = 10) {

    var filterPreview = FilterPreviewInfoView(ProductsShowType.ListType)
    val categories = mutableListOf<ListItemModel>()
    var banners = BannersData(listOf())

    /**
     * Late collectors receive up to the six most recent aggregations, with one emitted per
     * first-page load.
     */
    val aggregationsFlow = MutableSharedFlow<AggregationsVO>(replay = 6)

    /**
     * Sent as productOrder on every product request, so a new value only affects pages loaded
     * after the change.
     */
    var sortOrder: String = "default"

    override suspend fun getItems(offset: Int, limit: Int): List<ListItemModel> {
        val items = mutableListOf<ListItemModel>()

        // A failed auth check counts as not authorized, which skips the cart lookup below.
        val isAuthorized = authInteractor.isAuthorized().getOrDefault(false)

        // первый запрос
        if (offset == 1) {

            // получаем список категорий
            items.add(
                index = 0,
                element = SelectedCategory(
                    id = rootCategory.id,
                    title = rootCategory.name,
                    countOfProducts = 0
                )
            )

            // Children that fail to load give an empty list, so the page is built without
            // categories.
            categories.addAll(
                catalogInteractor.getCatalogChildrenSuspend(rootCategory.id)
                    .getOrDefault(listOf())
            )
            if (categories.isNotEmpty()) {
                items.addAll(categories)
            }

            // превью фильтров
            val filterShowInfo = filterInfoMapper.transformToShow(
                productFilterInteractor.filterRepository.getAllFilters()
                    .values
                    .toList()
            )
            // Stored in the field so its count, show type and mapped filters stay readable after
            // the page is built.
            filterPreview = FilterPreviewInfoView(
                filterShowInfo.count,
                filterShowInfo.productsShowType,
                ProductFiltersMapper.transform(filterShowInfo)
            )

            // Goes after the header at index 0 and the categories at 1..size. With two categories
            // it lands at index 3, and with none at index 1.
            items.add(categories.size + 1, filterPreview)

            // получаем баннер
            banners = BannersData(
                promotionInteractor.getBannersSuspend(BannerType.PRODUCTS)
                    .getOrDefault(listOf())
            )

        }
        produtInteractor.getProducts(
            limit = limit,
            offset = offset,
            categoryId = rootCategory.id,
            productOrder = sortOrder,
        ).map { response ->

            // если авторизованы, проставляем количество товаров в корзине
            if (isAuthorized) {
                // The cart is fetched once per page, and if that fails no quantities are set.
                // Products that are not in the cart keep whatever quantityInCart they already had.
                cartInteractor.getFactCartSuspend().getOrDefault(null)?.let { cart ->
                    response.products.forEach {
                        val cartProduct = cart.products.firstOrNull { cartProduct ->
                            cartProduct.id == it.id
                        }
                        if (cartProduct != null) {
                            it.quantityInCart = cartProduct.countNeed
                        }
                    }
                }
            }

            if (offset == 1) {

                // показываем заголовок в зависимости от примененного фильтра
                if (response.products.isEmpty()) {
                    val selectedFilters = productFilterInteractor.filterRepository.getAllFilters().values.toList()
                    // Exactly one selected filter of type 64 picks ProductsEmptyHeader. Any other
                    // selection, including no filters at all, picks FilteredProductsEmptyHeader.
                    if (
                        selectedFilters.size == 1 &&
                        selectedFilters.any { it.type == 64 }
                    ) {
                        items.add(ProductsEmptyHeader)
                    } else {
                        items.add(FilteredProductsEmptyHeader)
                    }
                }

                // корректируем заголовок с количеством найденных товаров
                items[0] = SelectedCategory(
                    id = rootCategory.id,
                    title = rootCategory.name,
                    countOfProducts = response.itemsCount
                )
                // отправляем агрегации
                aggregationsFlow.emit(response.aggregations)
            }

            when (offset) {
                1 -> {
                    response.products.applyDiscounts()

                    // добавляем к категориям товары
                    items.addAll(response.products)

                    // добавляем баннеры
                    banners.banners.takeIf { it.isNotEmpty() }?.let {
                        // With two categories the list is header 0, categories 1 and 2, filter
                        // preview 3 and first product 4, so index 5 puts the banners after the
                        // first product. With one product or none, index 4 puts them right after
                        // the filter preview.
                        if (response.products.size > 1) {
                            items.add(categories.size + 3, banners)
                        } else {
                            items.add(categories.size + 2, banners)
                        }
                    }
                    items
                }
                else -> {
                    // Later pages only append their products, with discounts trimmed in the same
                    // way.
                    response.products.applyDiscounts()

                    items.addAll(response.products)
                }
            }
        }
        return items
    }

    /**
     * Changes each product in place: at most three SIMPLE discounts come first, followed by at
     * most three discounts of the other kinds. For example, five simple and one other leave four,
     * three simple and then the other.
     */
    private fun List<ProductVO>.applyDiscounts() {
        forEach { product ->
            val simpleDiscounts = product.discounts.filter { it.saleType == DiscountVO.SaleType.SIMPLE }
            val otherDiscounts = product.discounts.filter { it.saleType != DiscountVO.SaleType.SIMPLE }
            product.discounts = simpleDiscounts.take(3) + otherDiscounts.take(3)
        }
    }

    companion object

}
