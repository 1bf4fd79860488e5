/*
 * Loads one page of products for a compilation screen, picking the backend call from the
 * compilation type, then marks each product with its cart quantity, favorite flag and a trimmed
 * discount list before returning them as list items. The paging base class calls getItems, which
 * calls getProducts and then reads the cart and favorites through their interactors. On the first
 * page it also emits the empty-page flag and the response aggregations. For the advertised-sale
 * type it puts a filter preview item first and inserts the banners, which it fetches again on
 * every page load.
 */
package ru.jalsania.stolichki.ui.compilation

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.jalsania.core.BasePaging3Source
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.product.vo.AggregationsVO
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductResponseVO
import ru.jalsania.model.domain.promotion.BannerType
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.data.model.product_filters.ProductFiltersMapper
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.stolichki.ui.promotion.data.BannersData

class Paging3CompilationDataSource(
    val sectionCode: String?,
    val compilationType: CompilationType,
    val searchQuery: String,
    val compilationId: Int,
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val favoriteProductInteractor: FavoriteProductInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val promotionInteractor: PromotionInteractor,
    pageSize: Int
) : BasePaging3Source<ListItemModel>(false, pageSize) {
    /**
     * The replay of 6 lets a collector that subscribes after the first page is loaded still
     * receive recently emitted aggregations.
     */
    val aggregationsFlow = MutableSharedFlow<AggregationsVO>(6)
    /**
     * This field is only reassigned for ParticipatingInSaleAdv, so other types keep this empty
     * value and never show banners.
     */
    private var banners = BannersData(emptyList())

    private suspend fun getProducts(
        page: Int,
        pageSize: Int,
        query: String?
    ): ProductResponseVO? {
        // The order argument differs by type: ParticipatingInSaleAdv and NewProducts always sort
        // by sectionCode, related and CompilationId calls take no order, and the others use query.
        // Any failed call becomes null through getOrDefault.
        return when (compilationType) {
            is CompilationType.AlwaysHealthy -> productInteractor.getProductsByType(
                compilationType.type, "", order = query, limit = pageSize, offset = page
            )
            is CompilationType.UsersChoice -> productInteractor.getProductsByType(
                compilationType.type, "", order = query, limit = pageSize, offset = page
            )
            is CompilationType.ParticipatingInSale -> productInteractor.getCompilationProducts(
                compilationType.type,
                searchQuery,
                compilationId,
                order = query,
                limit = pageSize,
                offset = page
            )
            is CompilationType.SimilarDrags -> productInteractor.getRelatedProducts(
                compilationType.type,
                searchQuery,
                compilationId,
                offset = page,
                limit = pageSize
            )
            is CompilationType.RelatedDrugs -> productInteractor.getRelatedProducts(
                compilationType.type,
                "",
                compilationId,
                offset = page,
                limit = pageSize
            )
            is CompilationType.ParticipatingInSaleAdv -> productInteractor.getCompilationProducts(
                compilationType.type,
                "",
                compilationId,
                order = sectionCode,
                limit = pageSize,
                offset = page
            )
            is CompilationType.NewProducts -> productInteractor.getCompilationProducts(
                compilationType.type,
                "",
                compilationId,
                order = sectionCode,
                limit = pageSize,
                offset = page
            )
            is CompilationType.AddToOrder -> productInteractor.getProductsByType(
                compilationType.type, "", order = query, limit = pageSize, offset = page
            )
            is CompilationType.CompilationId -> productInteractor.getProductsByCompilationId(
                id = compilationId, "", limit = pageSize, offset = page
            )
        }.getOrDefault(null)
    }

    /**
     * The page number is passed through unchanged as the offset of the backend call.
     */
    override suspend fun getItems(page: Int, pageSize: Int): List<ListItemModel> {
        // Banners are refetched for every page of this type, and a failed fetch leaves an empty
        // banner list.
        if (compilationType is CompilationType.ParticipatingInSaleAdv) {
            banners =
                BannersData(promotionInteractor.getBannersSuspend(BannerType.PRODUCTS).getOrDefault(emptyList()))
        }
        // sectionCode is passed as the query, so it is the sort order for every type that accepts
        // one.
        val response = getProducts(page, pageSize, sectionCode)
        // A failed or null response yields an empty page instead of an error.
        val products = response?.products.orEmpty()

        // If the cart fetch fails, quantities stay as the backend returned them. Products not in
        // the cart are not reset.
        cartInteractor.getFactCartSuspend()
            .getOrDefault(null)
            ?.let { factCart ->
                factCart.products.associateBy { it.id }
                    .let { cartMap ->
                        products.onEach { product ->
                            cartMap[product.id]?.let { cartProduct ->
                                product.quantityInCart = cartProduct.countNeed
                            }

                        }
                    }
            }

        favoriteProductInteractor.getCachedFavoriteProductsSuspend().getOrDefault(emptyList())
            .let { favoritesIds ->
                if (favoritesIds.isNotEmpty()) {
                    val favoritesIdsSet = favoritesIds.toSet()

                    products.onEach { product ->
                        product.isFavorite = product.id in favoritesIdsSet
                    }
                }
            }
        // Keep at most 3 simple discounts followed by at most 3 other discounts
        products.forEach { productVO ->
            val simpleDiscounts = productVO.discounts.filter { it.saleType == DiscountVO.SaleType.SIMPLE }
            val discounts = productVO.discounts.filter { it.saleType != DiscountVO.SaleType.SIMPLE }
            // For example, 5 simple discounts and 1 other discount give the first 3 simple ones
            // followed by that 1 other, 4 in total.
            val limitedDiscounts = simpleDiscounts.take(3) + discounts.take(3)

            productVO.discounts = limitedDiscounts
        }

        // Only the first page reports emptiness and aggregations, so later pages cannot overwrite
        // the screen's empty state or filters.
        if (page == 1) {
            isLoadingFlow.emit(products.isEmpty())
            if (response != null) aggregationsFlow.emit(response.aggregations)
        }
        val result = products.toMutableList<ListItemModel>()
        if (page == 1 && compilationType is CompilationType.ParticipatingInSaleAdv) {
            // The preview is built from every filter currently held in the filter repository.
            val filters = productFilterInteractor.filterRepository.getAllFilters().values.toList()
            val filterPreviewInfo = productFilterInteractor.filterInfoMapper.transformToShow(filters)
                .let { filterPreviewInfo ->
                    FilterPreviewInfoView(filterPreviewInfo.count, filterPreviewInfo.productsShowType, ProductFiltersMapper.transform(filterPreviewInfo))
                }
            // Inserting at index 0 shifts every product down by one position.
            result.add(0, filterPreviewInfo)
            // Index 2 places the banners after the preview and the first product. With no products
            // the list holds only the preview, so the banners are appended at index 1.
            if (banners.banners.isNotEmpty()) if (products.isNotEmpty()) {
                result.add(2, banners)
            } else result.add(banners)
        }
        return result
    }
}
