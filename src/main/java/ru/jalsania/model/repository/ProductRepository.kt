/*
 * Turns catalog, compilation and filter arguments into query-parameter maps and forwards them to
 * suspend calls on the injected ProductRestApi. It returns the response as is, or unwraps the
 * products, product or tips field. Numeric arguments are added only when greater than zero, and
 * text only when not blank, so zero or an empty string means "no such filter". List filters are
 * passed through as separate arguments. Where a sort string is taken, the exact value "default"
 * picks the overload without a sort argument. The only state is the REST API, so the methods are
 * independent and can be called in any order.
 */
package ru.jalsania.model.repository

import javax.inject.Singleton
import ru.jalsania.model.data.network.ProductRestApi
import ru.jalsania.model.data.network.response.catalog.ProductResponse
import ru.jalsania.model.data.network.response.filters.FiltersListResponse
import ru.jalsania.model.data.poko.product.ProductDetails
import ru.jalsania.model.data.poko.product.SearchAdvTip
import ru.jalsania.model.search.SearchProductsItem

@Singleton
class ProductRepository(
    private val mRestApi: ProductRestApi
) {

    /**
     * "type" is always put in the map, even when blank, while the other scalars are conditional.
     * For example, saleId=0, cityId=5, priceFrom=100 and priceTo=0 give {type, city_id=5,
     * price_from=100}, so sale_id and price_to are left out.
     */
    suspend fun getCompilationFilterAggregations(type: String, saleId: Int, cityId: Long, name: String, priceFrom: Int, priceTo: Int, manufacturers: List<String>, countries: List<String>, withPrescription: List<String>, symptoms: List<String>, releaseForms: List<String>, colors: List<String>, prescription3: List<String>): ProductResponse {
        val map = HashMap<String, String>()
        map["type"] = type
        if (saleId > 0) {
            map["sale_id"] = saleId.toString()
        }
        if (cityId > 0) {
            map["city_id"] = cityId.toString()
        }
        if (priceFrom > 0) {
            map["price_from"] = priceFrom.toString()
        }
        if (priceTo > 0) {
            map["price_to"] = priceTo.toString()
        }
        if (name.isNotBlank()) {
            map["name"] = name
        }
        return mRestApi.getFilterAggregationsCompilationSuspend(map, manufacturers, countries, withPrescription, symptoms, releaseForms, colors, prescription3)
    }

    /**
     * Uses the same conditional scheme as the compilation variant, but sends no type or sale_id
     * and adds category_id when it is positive.
     */
    suspend fun getFilterAggregations(cityId: Long, name: String, priceFrom: Int, priceTo: Int, manufacturers: List<String>, countries: List<String>, withPrescription: List<String>, symptoms: List<String>, releaseForms: List<String>, colors: List<String>, prescription3: List<String>, categoryId: Long): ProductResponse {
        val map = HashMap<String, String>()
        if (cityId > 0) {
            map["city_id"] = cityId.toString()
        }
        if (priceFrom > 0) {
            map["price_from"] = priceFrom.toString()
        }
        if (priceTo > 0) {
            map["price_to"] = priceTo.toString()
        }
        if (name.isNotBlank()) {
            map["name"] = name
        }
        if (categoryId > 0) {
            map["category_id"] = categoryId.toString()
        }
        return mRestApi.getFilterAggregationsSuspend(map, manufacturers, countries, withPrescription, symptoms, releaseForms, colors, prescription3)
    }

    /**
     * Splits the parameters into two maps. The first holds only the name, and the second always
     * holds the compilation id, even when it is zero or negative, plus city_id when it is
     * positive. All seven list filters are sent empty, so no list filtering applies.
     */
    suspend fun getCompilationById(id: Int, name: String, cityId: Long, page: Int, pageSize: Int): ProductResponse {
        val params = HashMap<String, String>()
        if (name.isNotBlank()) {
            params["name"] = name
        }
        val paramsCity = HashMap<String, String>()
        paramsCity["id"] = id.toString()
        if (cityId > 0) {
            paramsCity["city_id"] = cityId.toString()
        }
        return mRestApi.getCompilationSuspend(params, paramsCity, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), page, pageSize)
    }

    /**
     * type goes into the first map and drug_id into the second one unconditionally, whatever its
     * value. Only city_id depends on being positive.
     */
    suspend fun getCompilationByDrug(type: String, name: String, cityId: Long, drugId: Long, page: Int, pageSize: Int): ProductResponse {
        val params = HashMap<String, String>()
        params["type"] = type
        if (name.isNotBlank()) {
            params["name"] = name
        }
        val paramsCity = HashMap<String, String>()
        if (cityId > 0) {
            paramsCity["city_id"] = cityId.toString()
        }
        paramsCity["drug_id"] = drugId.toString()
        return mRestApi.getCompilationSuspend(params, paramsCity, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), page, pageSize)
    }

    /**
     * sale_id is always sent here, even for zero, whereas getCompilationFilterAggregations omits
     * it unless positive. Prices and city go into the second map under the positive-only rule.
     */
    suspend fun getCompilationBySale(type: String, name: String, cityId: Long, saleId: Long, priceFrom: Int, priceTo: Int, manufacturers: List<String>, countries: List<String>, withPrescription: List<String>, symptoms: List<String>, releaseForms: List<String>, colors: List<String>, prescription3: List<String>, page: Int, pageSize: Int, sort: String): ProductResponse {
        val params = HashMap<String, String>()
        params["type"] = type
        if (name.isNotBlank()) {
            params["name"] = name
        }
        val paramsNetwork = HashMap<String, String>()
        paramsNetwork["sale_id"] = saleId.toString()
        if (cityId > 0) {
            paramsNetwork["city_id"] = cityId.toString()
        }
        if (priceFrom > 0) {
            paramsNetwork["price_from"] = priceFrom.toString()
        }
        if (priceTo > 0) {
            paramsNetwork["price_to"] = priceTo.toString()
        }

        // The comparison is exact and case-sensitive, so any other value, including an empty
        // string, is forwarded as the sort parameter. Page and limit are passed by name.
        return if (sort == "default") {
            mRestApi.getCompilationSuspend(params, paramsNetwork, manufacturers, countries, withPrescription, symptoms, releaseForms, colors, prescription3, limit = pageSize, page = page)
        } else {
            mRestApi.getCompilationSuspend(params, paramsNetwork, manufacturers, countries, withPrescription, symptoms, releaseForms, colors, prescription3, limit = pageSize, page = page, sort = sort)
        }
    }

    /**
     * sort is an Int here rather than the String used elsewhere, and is always forwarded. The map
     * holds at most city_id, and only the products list of the response is returned.
     */
    suspend fun getCompilationProductsById(cityId: Int, page: Int, pageSize: Int, sort: Int): List<ru.jalsania.model.data.poko.product.Product> {
        val map = HashMap<String, String>()
        if (cityId > 0) {
            map["city_id"] = cityId.toString()
        }
        return mRestApi.getCompilationProductsById(map, page, pageSize, sort).products
    }

    /**
     * Builds the same two maps as getCompilationBySale but without sale_id, so only name, city and
     * price bounds narrow the compilation besides the list filters.
     */
    suspend fun getCompilationByFilter(type: String, name: String, cityId: Long, priceFrom: Int, priceTo: Int, manufacturers: List<String>, countries: List<String>, withPrescription: List<String>, symptoms: List<String>, releaseForms: List<String>, colors: List<String>, prescription3: List<String>, page: Int, pageSize: Int, sort: String): ProductResponse {
        val params = HashMap<String, String>()
        params["type"] = type
        if (name.isNotBlank()) {
            params["name"] = name
        }
        val paramsNetwork = HashMap<String, String>()
        if (cityId > 0) {
            paramsNetwork["city_id"] = cityId.toString()
        }
        if (cityId > 0) {
            paramsNetwork["city_id"] = cityId.toString()
        }
        if (priceFrom > 0) {
            paramsNetwork["price_from"] = priceFrom.toString()
        }
        if (priceTo > 0) {
            paramsNetwork["price_to"] = priceTo.toString()
        }

        return if (sort == "default") {
            mRestApi.getCompilationSuspend(params, paramsNetwork, manufacturers, countries, withPrescription, symptoms, releaseForms, colors, prescription3, limit = pageSize, page = page)
        } else {
            mRestApi.getCompilationSuspend(params, paramsNetwork, manufacturers, countries, withPrescription, symptoms, releaseForms, colors, prescription3, limit = pageSize, page = page, sort = sort)
        }
    }

    /**
     * Passes the code through unchanged and returns only the product field of the response.
     */
    suspend fun getProductByCodeSuspend(code: String): ProductDetails {
        return mRestApi.getProductByCodeSuspend(code).product
    }

    /**
     * Both ids are forwarded without the positive-only check the other methods apply, so zero or a
     * negative cityId is sent as is.
     */
    suspend fun getProductDetailsByIdSuspend(id: Long, cityId: Long): ProductDetails {
        return mRestApi.getProductSuspend(id, cityId).product
    }

    /**
     * Only three list filters exist in this search. categoryId is a separate argument, not a map
     * entry, so it is sent even when zero.
     */
    suspend fun searchProducts(categoryId: Long, manufacturers: List<String>, countries: List<String>, withPrescription: List<String>, name: String, cityId: Long, priceFrom: Int, priceTo: Int, page: Int, pageSize: Int, sort: String, storeId: Long): SearchProductsItem {
        val map = HashMap<String, String>()
        // The name is trimmed both for the check and for the value sent, so "  abc " becomes "abc"
        // and a name of only spaces adds no entry.
        if (name.trim().isNotEmpty()) {
            map["name"] = name.trim()
        }
        if (priceFrom > 0) {
            map["price_from"] = priceFrom.toString()
        }
        if (priceTo > 0) {
            map["price_to"] = priceTo.toString()
        }
        if (cityId > 0) {
            map["city_id"] = cityId.toString()
        }
        if (storeId > 0) {
            map["store_id"] = storeId.toString()
        }
        // The remaining list filters keep their defaults
        return if (sort == "default") {
            mRestApi.getProductsSuspend(map, categoryId, manufacturers, countries, withPrescription, limit = pageSize, page = page)
        } else {
            mRestApi.getProductsSuspend(map, categoryId, manufacturers, countries, withPrescription, limit = pageSize, page = page, sort = sort)
        }
    }

    /**
     * Every scalar filter, including category_id and brand_id, goes into one map under the
     * positive or non-blank rule. Unlike searchProducts, the name is sent untrimmed, so " abc "
     * keeps its spaces.
     */
    suspend fun getProductsFiltered(name: String, categoryId: Long, cityId: Long, storeId: Long, priceFrom: Int, priceTo: Int, page: Int, pageSize: Int, brandId: Long, manufacturers: List<String>, countries: List<String>, withPrescription: List<String>, symptoms: List<String>, releaseForms: List<String>, colors: List<String>, prescription3: List<String>, sort: String): ProductResponse {
        val paramsBase = HashMap<String, String>()

        if (categoryId > 0)
            paramsBase["category_id"] = categoryId.toString()

        if (storeId > 0)
            paramsBase["store_id"] = storeId.toString()

        if (priceFrom > 0)
            paramsBase["price_from"] = priceFrom.toString()

        if (priceTo > 0)
            paramsBase["price_to"] = priceTo.toString()

        if (name.isNotBlank())
            paramsBase["name"] = name

        if (cityId > 0)
            paramsBase["city_id"] = cityId.toString()

        if (brandId > 0)
            paramsBase["brand_id"] = brandId.toString()

        // The same "default" rule applies: the exact string drops the sort argument, and any other
        // value is sent as sort.
        if (sort == "default") {
            return mRestApi.getProductsSuspend(paramsBase, manufacturers, countries, withPrescription, symptoms, releaseForms, colors, prescription3, limit = pageSize, page = page)
        } else {
            return mRestApi.getProductsSuspend(paramsBase, manufacturers, countries, withPrescription, symptoms, releaseForms, colors, prescription3, limit = pageSize, page = page, sort = sort)
        }
    }

    /**
     * Returns only the tips list of the response, the same unwrapping SearchAdvTipsMapper
     * performs.
     */
    suspend fun getSearchAdvTipsSuspend(): List<SearchAdvTip> {
        return mRestApi.getAdvTipsSuspend().tips
    }

    /** The lists (brands, lines, categories, forms, dosages) the chosen ones still leave (drugs/brands). */
    suspend fun getFiltersByIds(brands: List<Int>, brandLines: List<Int>, categories: List<Int>, forms: List<Int>, dosages: List<Int>, quantities: List<Int>, packagings: List<String>): FiltersListResponse {
        // All seven lists are forwarded unchanged, with no filtering; empty lists are passed as
        // they are.
        return mRestApi.getFiltersByIdsSuspend(brands, brandLines, categories, forms, dosages, quantities, packagings)
    }
}
