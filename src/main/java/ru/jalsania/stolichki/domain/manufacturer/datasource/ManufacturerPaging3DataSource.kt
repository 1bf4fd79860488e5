/*
 * Builds the pages of list items for a brand's product screen. getItems first checks whether the
 * query is a barcode and, if so, answers with one product lookup. Otherwise it loads a page of
 * products for the query and sort order, copies cart quantities onto them for authorized users and
 * trims their discounts. Page 1 also rebuilds filterPreview from the stored filters and puts
 * header items ahead of the products. The public vars are read on each call, so they must be set
 * before a load starts.
 */
package ru.jalsania.stolichki.domain.manufacturer.datasource

import android.text.TextUtils

import ru.jalsania.core.BasePaging3Source
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.model.validators.Ean13Validator
import ru.jalsania.model.data.local.entity.filter.ProductsShowType
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.domain.promotion.BannerType
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CosmeticInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.data.model.product_filters.ProductFiltersMapper
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.ui.catalog.catalog.data.FilteredProductsEmptyHeader
import ru.jalsania.stolichki.ui.manufacturer.compose.JsonPageItemView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.stolichki.ui.promotion.data.BannersData

class ManufacturerPaging3DataSource(
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val authInteractor: AuthInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val cosmeticInteractor: CosmeticInteractor,
    private val promotionInteractor: PromotionInteractor,
    private val filterInfoMapper: FilterInfoMapper
) : BasePaging3Source<ListItemModel>(false, 10) {

    /**
     * Matched against the brand ids returned with page 1; it also fills the fallback brand entry
     * when no brand matches.
     */
    var manufacturerId: Long = 0
    /**
     * Passed unchanged to getProducts on every non-barcode page.
     */
    var sortOrder: String = "default"
    var query = ""
    var manufacturerName = ""
    /**
     * Starts with a zero count and no entries; each page-1 load replaces it, and later pages do
     * not touch it.
     */
    var filterPreview: FilterPreviewInfoView = FilterPreviewInfoView(0, ProductsShowType.ListType, emptyList())

    override suspend fun getItems(page: Int, pageSize: Int): List<ListItemModel> {
        val emptyList = listOf<ListItemModel>()
        // A barcode query is answered with a single page of results
        val isBarcode = !TextUtils.isEmpty(query) && Ean13Validator.pattern.matcher(query).find()
        if (isBarcode  && page > 1) return emptyList
        if (isBarcode){
            // A failed lookup yields an empty list, with no header items.
            return productInteractor.getProductsByCode(query).getOrDefault(emptyList)
        }

        // A failed check counts as not authorized, so no cart quantities are set.
        val isAuth = authInteractor.isAuthorized().getOrDefault(false)

        if (page == 1) {
            // The preview is rebuilt only on page 1; later pages skip this work.
            val filters = productFilterInteractor.filterRepository.getAllFilters().values.toList()
                .filter { it.type != 8388608 }
            val previewInfo = filterInfoMapper.transformToShow(filters)
            filterPreview = FilterPreviewInfoView(
                previewInfo.count,
                previewInfo.productsShowType,
                ProductFiltersMapper.transform(previewInfo)
            )
        }

        // The brand is one of the product filter's selections (the screen sets it), so the
        // products come as a filtered search for the query.
        val response = productInteractor.getProducts(
            query,
            0L,
            pageSize,
            page,
            0L,
            sortOrder
        ).map {
            if (isAuth) {
                // The cart is fetched once per page. On failure or null, quantities stay as the
                // products arrived.
                val cart = cartInteractor.getFactCartSuspend().getOrDefault(null)
                if (cart != null) {
                    it.products.forEach { model ->
                        val product =
                            cart.products.find { it.id == model.id }
                        if (product != null) {
                            // Products are matched by id. A product that is not in the cart keeps
                            // its current quantity.
                            model.quantityInCart = product.countNeed
                        }
                    }
                }
            }

            if (page != 1) {
                val products = it.products
                // Trimming changes the product objects in place; the same list is returned.
                limitDiscounts(products)
                return@map products
            } else {
                val products = it.products
                limitDiscounts(products)
                // The brand's own entry among the brands of the found products; an empty search
                // leaves the brand as it was opened.
                val manufacturer = it.brands.firstOrNull { brand -> brand.id == manufacturerId }
                    ?: ManufacturerVO(id = manufacturerId, nameRus = manufacturerName)
                val result = mutableListOf<ListItemModel>()

                // The lookup uses the brand name rather than its id. A failed or null result
                // leaves out the JSON item, so the brand entry moves to index 0.
                if (manufacturer.isJsonPage) {
                    cosmeticInteractor.getCosmeticForBrand(manufacturerName)
                        .getOrDefault(null)?.let { cosmeticVO ->
                            result.add(JsonPageItemView(cosmeticVO.list))
                        }
                }

                result.add(manufacturer)
                result.add(filterPreview)
                // Index 2 depends on the earlier items. With a JSON item, [json, brand, preview]
                // becomes [json, brand, header, preview]. Without one, the header goes after the
                // preview.
                if (query.isNotEmpty() && it.products.isEmpty()) {
                    result.add(2, FilteredProductsEmptyHeader)
                }
                // A failed banner request gives an empty list, so no banner row is added.
                var previewInfo = BannersData(emptyList())
                val banners = promotionInteractor
                    .getBannersSuspend(BannerType.PRODUCTS)
                    .getOrDefault(emptyList())
                previewInfo = BannersData(banners)

                // This counts the header items only. For example, brand, preview and empty header
                // give 3.
                val headerCount = result.size
                result.addAll(products)
                // In that example, the banner goes in at index 4, right after the first product.
                if (banners.isNotEmpty()){
                    // After the first product, as in the other product lists; with no products it
                    // goes at index 1, shifting the items already placed there by one position.
                    result.add(if (products.isEmpty()) 1 else headerCount + 1, previewInfo)
                }

                return@map result
            }
        }
        // A failed product request gives an empty page for this load.
        return response.getOrDefault(emptyList)
    }


    // Keeps at most three simple discounts and three discounts of other types per product
    private fun limitDiscounts(products: List<ProductVO>) {
        products.forEach {
            val discounts = it.discounts
            val dasiealDiscounts =
                discounts.filter { discount -> discount.saleType == DiscountVO.SaleType.SIMPLE }
            val mediatorsDiscounts =
                discounts.filterNot { discount -> discount.saleType == DiscountVO.SaleType.SIMPLE }
            val filteredDiscounts =
                dasiealDiscounts.take(3) + mediatorsDiscounts.take(3)
            // Each product gets a new list, with simple discounts placed ahead of the others.
            it.discounts = filteredDiscounts
        }
    }
}
