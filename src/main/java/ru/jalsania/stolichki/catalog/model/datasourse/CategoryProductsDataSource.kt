/*
 * Loads pages of products for the currently selected catalog, merging cart quantities in for
 * signed-in users and trimming each product's discount list. getItems reads the sorting on every
 * call. On the first page it publishes the total count, aggregations and empty-state flags through
 * behavior subjects, which keep the latest value for later subscribers. When the selected catalog
 * has the default catalog's id, no request is made and an empty page is returned.
 */
package ru.jalsania.stolichki.catalog.model.datasourse

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.product.vo.DiscountVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.model.validator.Ean13Validator
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.domain.product.datasource.ProductsDataSource
import ru.jalsania.stolichki.utils.SparseUtils

open class CategoryProductsDataSource @Inject constructor(
        private val mProductFilterInteractor: ProductFilterInteractor,
        private val mValidator: Ean13Validator,
        override val mProductInteractor: ProductInteractor,
        internal val mCartInteractor: CartInteractor,
        private val mAuthInteractor: AuthInteractor,
        private val mSortingInteractor: SortingInteractor
) : ProductsDataSource(mProductInteractor, mValidator, mCartInteractor, mAuthInteractor) {

    /**
     * True only when an empty first page comes with applied filters of both type 4 and type 64;
     * false for any non-empty first page.
     */
    val filteredProductsEmptySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Written only when an empty first page is checked, always as the opposite of
     * filteredProductsEmptySubject.
     */
    val emptySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Total count from the first page's response; later pages do not update it.
     */
    val itemsCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Publishes the empty-state flags: if the applied filters include one of type 4 and one of
     * type 64, filtered-empty is true and plain-empty false; in every other case, including no
     * filters or a null list, the reverse.
     */
    private fun checkAppliedFilters() {
        val list = SparseUtils.toList(mProductFilterInteractor.filterStorage.appliedFilters())
                ?: emptyList()
        if (list.isNotEmpty()) {

            var isHit = false
            list.forEach {
                if (it.type == 4) isHit = true
            }

            if (list.isNotEmpty() && isHit) {
                list.forEach {
                    if (it.type == 64) {
                        filteredProductsEmptySubject.onNext(true)
                        emptySubject.onNext(false)
                        return
                    }
                }
            }
        }
        filteredProductsEmptySubject.onNext(false)
        emptySubject.onNext(true)
    }

    /**
     * Keeps at most three SIMPLE discounts followed by at most three of the other sale types, e.g.
     * 5 simple and 2 others leave 3 + 2; products are changed in place and the same list is
     * returned.
     */
    private fun filterCountOfDiscounts(list: List<ProductVO>): List<ProductVO> {
        list.forEach {
            val unitList = it.discounts.filter { discount -> discount.saleType == DiscountVO.SaleType.SIMPLE }.take(3)
            val countList = it.discounts.filter { discount -> discount.saleType != DiscountVO.SaleType.SIMPLE }.take(3)
            it.discounts = unitList + countList
        }
        return list
    }

    override fun getItems(page: Int, requestLoaded: Int): Single<List<ProductVO>> {
        // Refreshed on every call so a sorting change applies from the next page loaded.
        mSorting = mSortingInteractor.getSorting()
        return if (mProductFilterInteractor.getCatalog().id != CatalogVO.Default.createDefault().id) {
            mAuthInteractor.authRepository.isAuthorized().flatMap { authorized ->
                if (authorized) {
                    mProductInteractor
                            .getProducts(mManufacturerId, mSorting, requestLoaded, page)
                            .zipWith(mCartInteractor.getFactCart()) { response, cart ->
                                val productList = response.products
                                // Nested scan over the cart; if an id appears more than once in
                                // the cart, the last match sets the count.
                                productList.forEach { product ->
                                    cart.getProducts().forEach { cartItem ->
                                        if (product.id == cartItem.getId()) {
                                            product.countInCart = cartItem.getCountNeed()
                                        }
                                    }
                                }
                                // Summary data is published only for page 1, so later pages never
                                // overwrite the count or aggregations.
                                if (page == 1) {
                                    itemsCountSubject.onNext(response.totalCount)
                                    aggregationsSubject.onNext(response.aggregations)

                                    if (productList.isEmpty()) {
                                        checkAppliedFilters()
                                    } else {
                                        filteredProductsEmptySubject.onNext(false)
                                    }
                                }
                                return@zipWith filterCountOfDiscounts(productList)
                            }
                } else {
                    // Guests get no cart merge, so countInCart keeps whatever the response
                    // carried.
                    val response = mProductInteractor.getProducts(mManufacturerId, mSorting, requestLoaded, page)

                    return@flatMap response.map { responseItem ->
                        val productList = responseItem.products
                        if (page == 1) {

                            itemsCountSubject.onNext(responseItem.totalCount)

                            if (productList.isEmpty()) {
                                checkAppliedFilters()
                            } else {
                                filteredProductsEmptySubject.onNext(false)
                            }

                            aggregationsSubject.onNext(responseItem.aggregations)
                        }

                        return@map filterCountOfDiscounts(productList)
                    }
                }
            }
        } else {
            Single.just(emptyList())
        }
    }
}
