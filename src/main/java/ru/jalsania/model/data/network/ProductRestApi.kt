/*
 * Declares the Retrofit HTTP contract for catalog, product listing, filter, search-history and
 * favourites endpoints. Retrofit turns each annotated method into a request on a relative path,
 * which is resolved against the configured base URL. Many endpoints come in pairs. One variant is
 * RxJava, returning a Single or Completable that does nothing until subscribed. The other is a
 * suspend function that performs the call when invoked and returns the decoded body, or throws on
 * a failed response. Filter selections travel as repeated array-style query keys built from lists,
 * and free-form parameters arrive through QueryMap maps that callers assemble. The interface holds
 * no state, so each call is independent.
 */
package ru.jalsania.model.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.jalsania.model.data.network.response.catalog.CatalogResponse
import ru.jalsania.model.data.network.response.catalog.PreSearchProductsResponse
import ru.jalsania.model.data.network.response.catalog.ProductDetailResponse
import ru.jalsania.model.data.network.response.catalog.ProductResponse
import ru.jalsania.model.data.network.response.catalog.ProductsIdsResponse
import ru.jalsania.model.data.network.response.catalog.SearchAdvTipsResponse
import ru.jalsania.model.data.network.response.catalog.SearchHistoryResponse
import ru.jalsania.model.data.network.response.catalog.SearchProductsResponse
import ru.jalsania.model.data.network.response.filters.FiltersListResponse
import ru.jalsania.model.domain.product.FavoriteProductSortType

/**
 * Only declarations live here; Retrofit.create generates the implementation at runtime, so every
 * parameter must carry a Retrofit annotation or the proxy rejects the method when it is first
 * used.
 */
interface ProductRestApi {

    /**
     * Same path as the next method, but this suspend variant sends no neo-cache-minutes header.
     */
    @GET("drugs/catalog")
    suspend fun getCatalogRootCategoriesSuspend(): CatalogResponse

    /**
     * The default of 60 is written into the neo-cache-minutes header as the text "60", and callers
     * can override it per call.
     */
    @GET("drugs/catalog")
    fun getCatalogRootNeo(
        @Header("neo-cache-minutes") cacheMinutes: Int = 60
    ): Single<CatalogResponse>

    /**
     * {id} is replaced by the decimal form of id, so 42 gives drugs/catalog/42; unlike the Rx root
     * call, neither children variant adds a neo-cache-minutes header.
     */
    @GET("drugs/catalog/{id}")
    suspend fun getCatalogChildrenSuspend(
        @Path("id") id: Long
    ): CatalogResponse

    @GET("drugs/catalog/{id}")
    fun getCatalogChildrenNeo(
        @Path("id") id: Long
    ): Single<CatalogResponse>

    /**
     * Both maps are appended entry by entry, so a key present in params and extraParams is sent
     * twice rather than overwritten. Each list adds one key per element: categories = [3, 7]
     * yields categories[]=3&categories[]=7, and an empty list adds nothing. page, limit and index
     * have no defaults, so they are always sent.
     */
    @GET("drugs/compilation")
    fun getCompilation(
        @QueryMap params: Map<String, String>,
        @QueryMap extraParams: Map<String, String>,
        @Query("categories[]") categories: List<Int> = emptyList(),
        @Query("drug_brands[]") brands: List<Int> = emptyList(),
        @Query("brands_lines[]") brandLines: List<Int> = emptyList(),
        @Query("mforms[]") mforms: List<Int> = emptyList(),
        @Query("dosages[]") dosages: List<Int> = emptyList(),
        @Query("quantities[]") quantities: List<Int> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("index") index: Int,
    ): Single<ProductResponse>

    /**
     * Differs from the previous overload only by the required sort; Kotlin picks the overload by
     * the arguments given, so a call that passes sort lands here and one that omits it lands
     * above.
     */
    @GET("drugs/compilation")
    fun getCompilation(
        @QueryMap params: Map<String, String>,
        @QueryMap extraParams: Map<String, String>,
        @Query("categories[]") categories: List<Int> = emptyList(),
        @Query("drug_brands[]") brands: List<Int> = emptyList(),
        @Query("brands_lines[]") brandLines: List<Int> = emptyList(),
        @Query("mforms[]") mforms: List<Int> = emptyList(),
        @Query("dosages[]") dosages: List<Int> = emptyList(),
        @Query("quantities[]") quantities: List<Int> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Query("index") index: Int,
    ): Single<ProductResponse>

    /**
     * Unlike the empty filter lists, limit and page default to 0 and are still sent as
     * limit=0&page=0, because non-null Int arguments are always written into the query.
     */
    @GET("drugs")
    fun getFilterAggregations(
        @QueryMap params: Map<String, String>,
        @Query("drug_brands[]") brands: List<Int> = emptyList(),
        @Query("brands_lines[]") brandLines: List<Int> = emptyList(),
        @Query("categories[]") categories: List<Int> = emptyList(),
        @Query("mforms[]") mforms: List<Int> = emptyList(),
        @Query("dosages[]") dosages: List<Int> = emptyList(),
        @Query("quantities[]") quantities: List<Int> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int = 0,
        @Query("page") page: Int = 0
    ): Single<ProductResponse>

    /**
     * Uses the same filter keys and zero paging defaults as the drugs variant above, but targets
     * drugs/compilation and has no extraParams map.
     */
    @GET("drugs/compilation")
    fun getFilterAggregationsCompilation(
        @QueryMap params: Map<String, String>,
        @Query("drug_brands[]") brands: List<Int> = emptyList(),
        @Query("brands_lines[]") brandLines: List<Int> = emptyList(),
        @Query("categories[]") categories: List<Int> = emptyList(),
        @Query("mforms[]") mforms: List<Int> = emptyList(),
        @Query("dosages[]") dosages: List<Int> = emptyList(),
        @Query("quantities[]") quantities: List<Int> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int = 0,
        @Query("page") page: Int = 0
    ): Single<ProductResponse>

    /**
     * Uses *_ids[] keys instead of the filter keys of the listing calls, and this Rx variant
     * cannot send dosage, quantity or packaging ids, which only the suspend variant below accepts.
     */
    @GET("drugs/brands")
    fun getFiltersByIds(
        @Query("brands_ids[]") brands: List<Int> = emptyList(),
        @Query("brand_lines_ids[]") brandLines: List<Int> = emptyList(),
        @Query("category_ids[]") categories: List<Int> = emptyList(),
        @Query("mforms_ids[]") mforms: List<Int> = emptyList()
    ): Single<FiltersListResponse>

    /**
     * Called with no arguments, this sends a bare drugs/brands request, because every list
     * defaults to empty and empty lists add no keys.
     */
    @GET("drugs/brands")
    suspend fun getFiltersByIdsSuspend(
        @Query("brands_ids[]") brands: List<Int> = emptyList(),
        @Query("brand_lines_ids[]") brandLines: List<Int> = emptyList(),
        @Query("category_ids[]") categories: List<Int> = emptyList(),
        @Query("mforms_ids[]") mforms: List<Int> = emptyList(),
        @Query("dosage_ids[]") dosages: List<Int> = emptyList(),
        @Query("quantity_ids[]") quantities: List<Int> = emptyList(),
        @Query("packaging_ids[]") packagings: List<String> = emptyList(),
    ): FiltersListResponse

    /**
     * Takes a single brand as brand_id instead of the drug_brands[] list used by later overloads,
     * and decodes into SearchProductsResponse rather than ProductResponse.
     */
    @GET("drugs")
    fun getProducts(
        @QueryMap params: Map<String, String>,
        @Query("brand_id") brandId: Long,
        @Query("brands_lines[]") brandLines: List<Int> = emptyList(),
        @Query("categories[]") categories: List<Int> = emptyList(),
        @Query("mforms[]") mforms: List<Int> = emptyList(),
        @Query("dosages[]") dosages: List<Int> = emptyList(),
        @Query("quantities[]") quantities: List<Int> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Single<SearchProductsResponse>

    /**
     * Suspend twin of the brand_id call, with String lists. Retrofit's default conversion writes
     * values as text either way, so [5] as Int or "5" as String both give brands_lines[]=5.
     */
    @GET("drugs")
    suspend fun getProductsSuspend(
        @QueryMap params: Map<String, String>,
        @Query("brand_id") brandId: Long,
        @Query("brands_lines[]") brandLines: List<String> = emptyList(),
        @Query("categories[]") categories: List<String> = emptyList(),
        @Query("mforms[]") mforms: List<String> = emptyList(),
        @Query("dosages[]") dosages: List<String> = emptyList(),
        @Query("quantities[]") quantities: List<String> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): SearchProductsResponse

    /**
     * Adds a required sort to the brand_id listing; since limit, page and sort have no defaults,
     * omitting sort selects the earlier overload.
     */
    @GET("drugs")
    fun getProducts(
        @QueryMap params: Map<String, String>,
        @Query("brand_id") brandId: Long,
        @Query("brands_lines[]") brandLines: List<Int> = emptyList(),
        @Query("categories[]") categories: List<Int> = emptyList(),
        @Query("mforms[]") mforms: List<Int> = emptyList(),
        @Query("dosages[]") dosages: List<Int> = emptyList(),
        @Query("quantities[]") quantities: List<Int> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String
    ): Single<SearchProductsResponse>

    /**
     * Suspend counterpart of the sorted brand_id call above, sending the same keys from String
     * lists.
     */
    @GET("drugs")
    suspend fun getProductsSuspend(
        @QueryMap params: Map<String, String>,
        @Query("brand_id") brandId: Long,
        @Query("brands_lines[]") brandLines: List<String> = emptyList(),
        @Query("categories[]") categories: List<String> = emptyList(),
        @Query("mforms[]") mforms: List<String> = emptyList(),
        @Query("dosages[]") dosages: List<String> = emptyList(),
        @Query("quantities[]") quantities: List<String> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String
    ): SearchProductsResponse

    /**
     * brands, brandLines, categories and mforms have no defaults here, unlike in the compilation
     * calls, so callers must pass them even when empty; empty lists still add nothing to the
     * query.
     */
    @GET("drugs")
    fun getProducts(
        @QueryMap params: Map<String, String>,
        @Query("drug_brands[]") brands: List<Int>,
        @Query("brands_lines[]") brandLines: List<Int>,
        @Query("categories[]") categories: List<Int>,
        @Query("mforms[]") mforms: List<Int>,
        @Query("dosages[]") dosages: List<Int> = emptyList(),
        @Query("quantities[]") quantities: List<Int> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Single<ProductResponse>

    /**
     * Sorted suspend variant of the multi-brand listing; the next declaration is identical without
     * sort, so the overload chosen again depends on whether sort is passed.
     */
    @GET("drugs")
    suspend fun getProductsSuspend(
        @QueryMap params: Map<String, String>,
        @Query("drug_brands[]") brands: List<String>,
        @Query("brands_lines[]") brandLines: List<String>,
        @Query("categories[]") categories: List<String>,
        @Query("mforms[]") mforms: List<String>,
        @Query("dosages[]") dosages: List<String> = emptyList(),
        @Query("quantities[]") quantities: List<String> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String
    ): ProductResponse

    @GET("drugs")
    suspend fun getProductsSuspend(
        @QueryMap params: Map<String, String>,
        @Query("drug_brands[]") brands: List<String>,
        @Query("brands_lines[]") brandLines: List<String>,
        @Query("categories[]") categories: List<String>,
        @Query("mforms[]") mforms: List<String>,
        @Query("dosages[]") dosages: List<String> = emptyList(),
        @Query("quantities[]") quantities: List<String> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ProductResponse

    /**
     * Rx variant of the multi-brand listing that requires sort.
     */
    @GET("drugs")
    fun getProducts(
        @QueryMap params: Map<String, String>,
        @Query("drug_brands[]") brands: List<Int>,
        @Query("brands_lines[]") brandLines: List<Int>,
        @Query("categories[]") categories: List<Int>,
        @Query("mforms[]") mforms: List<Int>,
        @Query("dosages[]") dosages: List<Int> = emptyList(),
        @Query("quantities[]") quantities: List<Int> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String
    ): Single<ProductResponse>

    /**
     * Sends only params plus paging; a null sort is left out of the query entirely, while a
     * non-null one is sent as sort=value.
     */
    @GET("drugs")
    fun getProducts(
        @QueryMap params: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String?
    ): Single<ProductResponse>

    /**
     * city_id is always sent alongside the path id, so id 10 and cityId 2 give drugs/10?city_id=2.
     */
    @GET("drugs/{id}")
    fun getProduct(
        @Path(value = "id") id: Long,
        @Query("city_id") cityId: Long
    ): Single<ProductDetailResponse>

    @GET("drugs/{id}")
    suspend fun getProductSuspend(
        @Path(value = "id") id: Long,
        @Query("city_id") cityId: Long
    ): ProductDetailResponse

    /**
     * Retrofit percent-encodes the code as a path value, so characters such as / or spaces are
     * escaped rather than creating extra path segments.
     */
    @GET("drugs/by-code/{code}")
    fun getProductByCode(
        @Path(value = "code") code: String?
    ): Single<ProductDetailResponse>

    @GET("drugs/by-code/{code}")
    suspend fun getProductByCodeSuspend(
        @Path(value = "code") code: String?
    ): ProductDetailResponse

    /**
     * All search input comes from the caller's map, because no fixed keys are added.
     */
    @GET("drugs/autocomplete")
    fun getPreSearchProducts(@QueryMap params: Map<String, String>): Single<PreSearchProductsResponse>

    /**
     * The two deletes below share this path: one has no id, and the other appends an entry id.
     */
    @GET("user/searchHistory")
    fun getSearchHistory(): Single<SearchHistoryResponse>

    /**
     * Without an id, this DELETE targets user/searchHistory itself; the Completable finishes when
     * the response succeeds and ignores any body.
     */
    @DELETE("user/searchHistory")
    fun deleteSearchHistory(): Completable

    /**
     * Overload for a single entry, so id 8 sends DELETE user/searchHistory/8.
     */
    @DELETE("user/searchHistory/{id}")
    fun deleteSearchHistory(
        @Path(value = "id") id: Long
    ): Completable

    /**
     * Suspend form of getAdvTips below; neither variant takes parameters.
     */
    @GET("drugs/search-tips-adv")
    suspend fun getAdvTipsSuspend(): SearchAdvTipsResponse

    @GET("drugs/search-tips-adv")
    fun getAdvTips(): Single<SearchAdvTipsResponse>

    /**
     * only_ids=0 by default requests product data. The same path with only_ids=1 is used further
     * down for ids alone, and each form is decoded into its own response type.
     */
    @GET("favourites")
    fun getFavoriteProducts(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("only_ids") onlyIds: Int = 0
    ): Single<ProductResponse>

    /**
     * Unlike the Rx variant, this one always sends sort, which defaults to the value of
     * FavoriteProductSortType.ALPHABET_ASC.
     */
    @GET("favourites")
    suspend fun getFavoriteProductSuspend(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("only_ids") onlyIds: Int = 0,
        @Query("sort") sort: String = FavoriteProductSortType.ALPHABET_ASC.value
    ): ProductResponse

    @FormUrlEncoded
    @POST("favourites")
    fun addFavoriteProduct(@Field("drug_id") id: Long): Completable

    /**
     * Returns Unit, so success is signalled only by the call completing without throwing.
     */
    @FormUrlEncoded
    @POST("favourites")
    suspend fun addFavoriteProductSuspend(@Field("drug_id") id: Long)

    /**
     * Removes a favourite through the id in the path, whereas adding one sends the id as a form
     * field.
     */
    @DELETE("favourites/{id}")
    fun deleteFavoriteProduct(
        @Path(value = "id") id: Long
    ): Completable

    @DELETE("favourites/{id}")
    suspend fun deleteFavoriteProductSuspend(
        @Path(value = "id") id: Long
    )

    /**
     * The default of 1 switches the shared favourites path to the ids-only form, decoded as
     * ProductsIdsResponse; the decoding type stays the same whatever onlyIds is passed.
     */
    @GET("favourites")
    fun getFavoriteProductsIds(
        @Query("only_ids") onlyIds: Int = 1
    ): Single<ProductsIdsResponse>

    @GET("favourites")
    suspend fun getFavoriteProductsIdsSuspend(
        @Query("only_ids") onlyIds: Int = 1
    ): ProductsIdsResponse

    /**
     * Suspend compilation call with no index parameter, unlike the Rx getCompilation overloads,
     * which both require one.
     */
    @GET("drugs/compilation")
    suspend fun getCompilationSuspend(
        @QueryMap params: Map<String, String>,
        @QueryMap extraParams: Map<String, String>,
        @Query("categories[]") categories: List<String> = emptyList(),
        @Query("drug_brands[]") brands: List<String> = emptyList(),
        @Query("brands_lines[]") brandLines: List<String> = emptyList(),
        @Query("mforms[]") mforms: List<String> = emptyList(),
        @Query("dosages[]") dosages: List<String> = emptyList(),
        @Query("quantities[]") quantities: List<String> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ProductResponse

    /**
     * Sorted variant; as with the Rx pair, passing sort selects this overload.
     */
    @GET("drugs/compilation")
    suspend fun getCompilationSuspend(
        @QueryMap params: Map<String, String>,
        @QueryMap extraParams: Map<String, String>,
        @Query("categories[]") categories: List<String> = emptyList(),
        @Query("drug_brands[]") brands: List<String> = emptyList(),
        @Query("brands_lines[]") brandLines: List<String> = emptyList(),
        @Query("mforms[]") mforms: List<String> = emptyList(),
        @Query("dosages[]") dosages: List<String> = emptyList(),
        @Query("quantities[]") quantities: List<String> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String
    ): ProductResponse

    /**
     * Selects a compilation by an id query parameter instead of filter lists, while params still
     * supplies any remaining keys.
     */
    @GET("drugs/compilation")
    suspend fun getCompilationProductsById(
        @QueryMap params: Map<String, String>,
        @Query("id") id: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ProductResponse

    /**
     * type defaults to custom_set, and drug_ids[] repeats once per id, so [4, 9] gives
     * drug_ids[]=4&drug_ids[]=9; with the default empty list, no drug_ids[] key is sent at all.
     */
    @GET("drugs/compilation")
    suspend fun getProductsByIds(
        @QueryMap params: Map<String, String>,
        @Query("type") type: String = "custom_set",
        @Query("drug_ids[]") drugIds: List<Int> = emptyList(),
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ProductResponse

    /**
     * Suspend counterpart of getFilterAggregationsCompilation, again sending limit=0&page=0 unless
     * the caller overrides them.
     */
    @GET("drugs/compilation")
    suspend fun getFilterAggregationsCompilationSuspend(
        @QueryMap params: Map<String, String>,
        @Query("drug_brands[]") brands: List<String> = emptyList(),
        @Query("brands_lines[]") brandLines: List<String> = emptyList(),
        @Query("categories[]") categories: List<String> = emptyList(),
        @Query("mforms[]") mforms: List<String> = emptyList(),
        @Query("dosages[]") dosages: List<String> = emptyList(),
        @Query("quantities[]") quantities: List<String> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int = 0,
        @Query("page") page: Int = 0
    ): ProductResponse

    /**
     * The header parameter comes first, so positional callers must pass a cache value before
     * params, which named arguments avoid. The default sends neo-cache-minutes as 40, and no
     * filter lists are sent.
     */
    @GET("drugs/compilation")
    suspend fun getCompilationWithoutFiltersSuspend(
        @Header("neo-cache-minutes") cacheMinutes: Int = 40,
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ProductResponse

    /**
     * Suspend counterpart of getFilterAggregations on drugs, with String lists and the same zero
     * paging defaults.
     */
    @GET("drugs")
    suspend fun getFilterAggregationsSuspend(
        @QueryMap params: Map<String, String>,
        @Query("drug_brands[]") brands: List<String> = emptyList(),
        @Query("brands_lines[]") brandLines: List<String> = emptyList(),
        @Query("categories[]") categories: List<String> = emptyList(),
        @Query("mforms[]") mforms: List<String> = emptyList(),
        @Query("dosages[]") dosages: List<String> = emptyList(),
        @Query("quantities[]") quantities: List<String> = emptyList(),
        @Query("packagings[]") packagings: List<String> = emptyList(),
        @Query("limit") limit: Int = 0,
        @Query("page") page: Int = 0
    ): ProductResponse
}
