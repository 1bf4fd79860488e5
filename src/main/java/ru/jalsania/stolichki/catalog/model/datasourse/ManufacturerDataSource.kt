/*
 * Loads pages of one brand's products for a paged list and merges each page with the current cart.
 * getItems starts from mUserRepository.update(), then getProductsByBrandId builds a
 * BrandProductsLoader from brand id, search text, current filter and sorting. The response and
 * cart are both handed to mapResponse, which stores manufacturer and total, copies cart counts
 * onto products and, on page 1, publishes aggregations and prepends the manufacturer. Setters
 * change brand, query, sorting and view mode between loads.
 */
package ru.jalsania.stolichki.catalog.model.datasourse

import catalog.Aggregations
import catalog.ProductItem
import catalog.ProductsResponse
import filter.ProductFilterInteractor
import interactor.BrandProductsLoader
import interactor.CartInteractor
import interactor.ProductInteractor
import listitem.ListItem
import manufacturer.ManufacturerInfo
import paging.PagedDataSource
import qj.s_2
import repository.UserRepository
import ru.jalsania.model.data.SparseIntArrayParcelable
import ru.jalsania.model.data.local.db.entity.FactCart
import schedulers.SchedulerProvider

class ManufacturerDataSource(
    private val mSchedulerProvider: SchedulerProvider,
    private val mProdutInteractor: ProductInteractor,
    private val mCartInteractor: CartInteractor,
    private val mUserRepository: UserRepository,
    private val mProductFilterInteractor: ProductFilterInteractor
) : PagedDataSource<Int, ListItem>() {

    private var mBrandId: Long = 0
    val aggregationsSubject = ok.a_2<Aggregations>()

    var mSorting: String = "default"
    private var searchText = ""
    /**
     * Manufacturer and total from the latest mapped response, read through manufacturerInfo;
     * before any load it holds an empty ManufacturerInfo and 0.
     */
    private var amountOfProducts: Pair<ManufacturerInfo, Int> = Pair(ManufacturerInfo(), 0)

    lateinit var mViewsMode: SparseIntArrayParcelable

    private fun getProductsByBrandId(from: Int, size: Int, sort: String): s_2<ProductsResponse> {
        // The filter is read on every call, so filter changes reach the next page request without
        // any setter here.
        val filterData = mProductFilterInteractor.currentFilter().filterData
        return mProdutInteractor.config()
            .o(BrandProductsLoader(mProdutInteractor, mBrandId, searchText, filterData, size, from, sort))
    }

    private fun setSearchText(searchText: String) {
        // Only a changed text calls clear(); repeating the same query leaves clear() uncalled.
        if (this.searchText != searchText) {
            this.searchText = searchText
            clear()
        }
    }

    override fun getItems(page: Int, count: Int): s_2<List<ListItem>> =
        mUserRepository.update().o {
            getProductsByBrandId(page, count, mSorting).g(mSchedulerProvider.scheduler()).D(
                mCartInteractor.cart(),
                { response: ProductsResponse, factCart: FactCart -> mapResponse(page, response, factCart) }
            )
        }

    /**
     * Search text is applied before the brand id, and a brand change alone never triggers clear().
     */
    fun setSearchQuery(searchQuery: String, mBrandId: Long) {
        setSearchText(searchQuery)
        this.mBrandId = mBrandId
    }

    /**
     * Copies sorting, search text and view mode from another instance; null does nothing, and the
     * source's lateinit mViewsMode must already be set or reading it throws.
     */
    fun updateSettings(brandsViewController: ManufacturerDataSource?) {
        brandsViewController?.let {
            mSorting = it.mSorting
            setSearchText(it.searchText)
            mViewsMode = it.mViewsMode
        }
    }

    fun setBrandId(id: Long) {
        mBrandId = id
    }

    fun setSorting(value: Int) {
        // For example, 3 gives "-name", while any value outside 1 to 4, such as 0, gives
        // "default".
        mSorting = when (value) {
            1 -> "-price"
            2 -> "price"
            3 -> "-name"
            4 -> "name"
            else -> "default"
        }
    }

    fun setViewsMode(viewsMode: SparseIntArrayParcelable) {
        mViewsMode = viewsMode
    }

    val manufacturerInfo: Pair<ManufacturerInfo, Int>
        get() = amountOfProducts

    companion object {
        private fun ManufacturerDataSource.mapResponse(
            page: Int,
            response: ProductsResponse,
            factCart: FactCart
        ): List<ListItem> {
            if (page == 1) {
                // first page
                aggregationsSubject.d(response.aggregations)
            }

            // Overwritten on every page, so it reflects only the most recent response.
            amountOfProducts = Pair(response.manufacturer, response.total)

            // update the count of products in the cart
            response.items.forEach { product ->
                factCart.products.forEach { cart ->
                    val item = product as ProductItem
                    // Each item is cast to ProductItem, so a non-product item throws; if the cart
                    // lists an id twice, the later entry's count wins.
                    if (item.id == cart.id) {
                        item.countInCart = cart.countNeed
                    }
                }
            }

            // Page 1 gets the manufacturer at index 0, so 20 products yield 21 entries; later
            // pages return the response items unchanged.
            return if (page == 1) {
                // a first page
                response.items.toMutableList().apply { add(0, response.manufacturer) }
            } else {
                response.items
            }
        }
    }
}
