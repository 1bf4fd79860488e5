package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.model.data.network.response.catalog.ProductResponse
import ru.jalsania.model.domain.filter.mapper.FilterListMapper
import ru.jalsania.model.domain.filter.vo.FiltersListVO
import ru.jalsania.model.domain.product.mapper.AggregationsMapper
import ru.jalsania.model.domain.product.mapper.FilterPricesMapper
import ru.jalsania.model.domain.product.mapper.ProductDetailsMapper
import ru.jalsania.model.domain.product.mapper.ProductMapper
import ru.jalsania.model.domain.product.mapper.ProductResponseMapper
import ru.jalsania.model.domain.product.mapper.SearchAdvTipMapper
import ru.jalsania.model.domain.product.vo.AggregationsVO
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.domain.product.vo.ProductDetailsVO
import ru.jalsania.model.domain.product.vo.ProductResponseVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.domain.product.vo.SearchAdvTipVO
import ru.jalsania.model.repository.CityRepository
import ru.jalsania.model.repository.ProductRepository
import ru.jalsania.model.repository.UserRepository
import ru.jalsania.model.repository.filter.ProductFilterRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * Products of the screens: compilations by type, sale, drug or id, a category's page, a product
 * by id or scanned code, a search's price bounds, and the search tips.
 * Every call is made for the city of the product filter (else the user's city, else 1); a null
 * order asks for the server's default sort. Failures come back as RequestResult.Error.
 */
class ProductInteractor(
    private val mProductRepository: ProductRepository,
    private val mUserRepository: UserRepository,
    private val mProductFilterRepository: ProductFilterRepository,
    private val mCityRepository: CityRepository,
) {

    /**
     * One page of a compilation shown on the home screen: no name filter, the default sort.
     */
    suspend fun getCompilation(page: Int, count: Int, compilationType: String): RequestResult<ProductResponseVO> =
        getProductsByType(compilationType, "", order = null, limit = count, offset = page)

    suspend fun getProductsByType(type: String, name: String, order: String?, limit: Int, offset: Int): RequestResult<ProductResponseVO> = result {
        mProductRepository.getCompilationByFilter(
            type, name, getFilterCityIdSuspend(), 0, 0, emptyList(), emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList(), page = offset, pageSize = limit, sort = order ?: DEFAULT_SORT
        )
    }

    suspend fun getCompilationProducts(type: String, name: String, saleId: Int, order: String?, limit: Int, offset: Int): RequestResult<ProductResponseVO> = result {
        mProductRepository.getCompilationBySale(
            type, name, getFilterCityIdSuspend(), saleId.toLong(), 0, 0, emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList(), emptyList(), page = offset, pageSize = limit, sort = order ?: DEFAULT_SORT
        )
    }

    suspend fun getRelatedProducts(type: String, name: String, drugId: Int, offset: Int, limit: Int): RequestResult<ProductResponseVO> = result {
        mProductRepository.getCompilationByDrug(type, name, getFilterCityIdSuspend(), drugId.toLong(), page = offset, pageSize = limit)
    }

    suspend fun getProductsByCompilationId(id: Int, name: String, limit: Int, offset: Int): RequestResult<ProductResponseVO> = result {
        mProductRepository.getCompilationById(id, name, getFilterCityIdSuspend(), page = offset, pageSize = limit)
    }

    /**
     * The product card of this id (drugs/{id}), priced for the city.
     */
    suspend fun getProductDetails(id: Long): RequestResult<ProductDetailsVO> = try {
        RequestResult.Success(ProductDetailsMapper.toProductDetailsVO(mProductRepository.getProductDetailsByIdSuspend(id, getFilterCityIdSuspend())))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * The product with this id, priced for the city, as a list item.
     */
    suspend fun getProduct(id: Long): RequestResult<ProductVO> = try {
        val details = mProductRepository.getProductDetailsByIdSuspend(id, getFilterCityIdSuspend())
        RequestResult.Success(ProductMapper.toProductVOFromDetails(ProductDetailsMapper.toProductDetailsVO(details)))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * The products a scanned code names (the server answers with one).
     */
    suspend fun getProductsByCode(text: String): RequestResult<List<ProductVO>> = try {
        val details = mProductRepository.getProductByCodeSuspend(text)
        RequestResult.Success(listOf(ProductMapper.toProductVOFromDetails(ProductDetailsMapper.toProductDetailsVO(details))))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * One page of a category's products in the city under the product filter's selection
     * (pharmacy, prices, brands, lines, categories, forms, dosages, quantities, packagings), in the
     * given order.
     */
    suspend fun getProducts(limit: Int, offset: Int, categoryId: Long, productOrder: String): RequestResult<ProductResponseVO> = result {
        with(mProductFilterRepository) {
            fun ids(list: List<FilterSelectableItem>) = list.map { it.id.toString() }
            mProductRepository.getProductsFiltered(
                "", categoryId, getFilterCityIdSuspend(), getFilterItemId(8), getFilterValue32(), getFilterValue16(), offset, limit, 0L,
                ids(getFilterListType8388608()), ids(getFilterListType16777216()), ids(getFilterListType33554432()),
                ids(getFilterListType67108864()), ids(getFilterListType134217728()), ids(getFilterListType268435456()),
                ids(getFilterListType536870912()), productOrder
            )
        }
    }

    /**
     * One page of the products a search query names, in the city under the product filter's
     * selection; price bounds of 0 leave the filter's own bounds.
     */
    suspend fun getProducts(query: String, maxPrice: Long, pageSize: Int, page: Int, minPrice: Long, sortingKey: String): RequestResult<ProductResponseVO> = result {
        with(mProductFilterRepository) {
            fun ids(list: List<FilterSelectableItem>) = list.map { it.id.toString() }
            mProductRepository.getProductsFiltered(
                query, 0L, getFilterCityIdSuspend(), getFilterItemId(8),
                if (minPrice > 0) minPrice.toInt() else getFilterValue32(), if (maxPrice > 0) maxPrice.toInt() else getFilterValue16(),
                page, pageSize, 0L,
                ids(getFilterListType8388608()), ids(getFilterListType16777216()), ids(getFilterListType33554432()),
                ids(getFilterListType67108864()), ids(getFilterListType134217728()), ids(getFilterListType268435456()),
                ids(getFilterListType536870912()), sortingKey
            )
        }
    }

    /**
     * Price bounds of the products a search query finds in the city.
     */
    suspend fun getFilterPrices(query: String): RequestResult<FilterPricesVO> = try {
        val response = mProductRepository.getFilterAggregations(
            getFilterCityIdSuspend(), query, 0, 0, emptyList(), emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList(), categoryId = 0L
        )
        RequestResult.Success(FilterPricesMapper().transform(response.aggregations.prices))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * Price bounds and lists of a search's products under the chosen lists, in the city and the
     * top category (0: all), for the filter screen.
     */
    suspend fun getSearchAggregations(
        phrase: String, manufacturerIds: List<Int>, manufacturerLineIds: List<Int>, categoryIds: List<Int>, formIds: List<Int>,
        dosageIds: List<Int>, quantityIds: List<Int>, packagingIds: List<String>, cityId: Long, topId: Long
    ): RequestResult<AggregationsVO> = aggregations {
        fun s(ids: List<Int>) = ids.map { it.toString() }
        mProductRepository.getFilterAggregations(
            cityId, phrase, 0, 0, s(manufacturerIds), s(manufacturerLineIds), s(categoryIds), s(formIds), s(dosageIds),
            s(quantityIds), packagingIds, topId
        )
    }

    /** The same for a compilation of the given type (and sale, when positive). */
    suspend fun getCompilationAggregations(
        type: String, compilationId: Int, phrase: String, manufacturerIds: List<Int>, manufacturerLineIds: List<Int>, categoryIds: List<Int>,
        formIds: List<Int>, dosageIds: List<Int>, quantityIds: List<Int>, packagingIds: List<String>, cityId: Long
    ): RequestResult<AggregationsVO> = aggregations {
        fun s(ids: List<Int>) = ids.map { it.toString() }
        mProductRepository.getCompilationFilterAggregations(
            type, compilationId, cityId, phrase, 0, 0, s(manufacturerIds), s(manufacturerLineIds), s(categoryIds), s(formIds),
            s(dosageIds), s(quantityIds), packagingIds
        )
    }

    /**
     * The values one filter list offers (drugs/brands): each list answers for the other chosen lists.
     * The server narrows by the chosen ids only; query, city, prices and top category are not its parameters.
     */
    suspend fun getAggregations(
        query: String, manufacturerIds: List<Int>, manufacturerLineIds: List<Int>, categoryIds: List<Int>, formIds: List<Int>,
        dosageIds: List<Int>, quantityIds: List<Int>, packageTypes: List<String>, isSpecialOffer: Boolean, cityId: Long,
        priceFrom: Int, priceTo: Int, categoryParentId: Long
    ): RequestResult<FiltersListVO> = try {
        RequestResult.Success(FilterListMapper.transform(mProductRepository.getFiltersByIds(
            manufacturerIds, manufacturerLineIds, categoryIds, formIds, dosageIds, quantityIds, packageTypes
        )))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /** The same lists for a compilation's filter: drugs/brands has no compilation parameter. */
    suspend fun getCompilationAggregations(
        type: String, presetId: Int, query: String, manufacturerIds: List<Int>, manufacturerLineIds: List<Int>, categoryId: List<Int>,
        formId: List<Int>, dosageId: List<Int>, quantityId: List<Int>, packageType: List<String>, isSpecialOffer: Boolean,
        cityId: Long, priceFrom: Int, priceTo: Int
    ): RequestResult<FiltersListVO> = getAggregations(
        query, manufacturerIds, manufacturerLineIds, categoryId, formId, dosageId, quantityId, packageType, isSpecialOffer,
        cityId, priceFrom, priceTo, 0L
    )

    suspend fun getSearchAdvTips(): RequestResult<List<SearchAdvTipVO>> = try {
        RequestResult.Success(SearchAdvTipMapper.transform(mProductRepository.getSearchAdvTipsSuspend()))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    /**
     * Same rule as the cart's: a city chosen in the product filter wins, then the signed-in
     * user's city, then city 1.
     */
    private suspend fun getFilterCityIdSuspend(): Long {
        var cityId = mProductFilterRepository.getFilterItemId(64)
        if (cityId > 0) return cityId
        cityId = mUserRepository.getAuthUserWithCity()?.city?.id?.toLong() ?: 0L
        if (cityId <= 0) cityId = 1L
        return cityId
    }

    private inline fun aggregations(block: () -> ProductResponse): RequestResult<AggregationsVO> = try {
        RequestResult.Success(AggregationsMapper.toAggregationsVO(block().aggregations))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    private inline fun result(block: () -> ProductResponse): RequestResult<ProductResponseVO> = try {
        RequestResult.Success(ProductResponseMapper.toProductResponseVO(block()))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }

    private companion object {
        const val DEFAULT_SORT = "default"
    }
}
