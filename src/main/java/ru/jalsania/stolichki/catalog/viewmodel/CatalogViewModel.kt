/*
 * Drives a paged catalog screen: it reads a root category or a product-card category from the
 * bundle, loads the subcategories of the current level, then builds a paged product list on
 * CategoryProductsDataSource and publishes everything through LiveData. The navigation path lives
 * in catalogIdsTrees, whose last element is the current level; the main chain is refreshData, then
 * getCatalog, then updateCategory, then subscribeProducts and getJetBanners. Filter state is kept
 * in ProductFilterInteractor under integer keys. Subscriptions are split between the base
 * compositeDisposable and searchDisposables, which are both released in onCleared. Screen results
 * come back through onFragmentResult, and UI actions leave as ViewEvent objects.
 */
package ru.jalsania.stolichki.catalog.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.model.data.SparseIntArrayParcelable
import ru.jalsania.model.data.local.entity.filter.FilterInfo
import ru.jalsania.model.data.local.entity.filter.FilterShowInfoV2
import ru.jalsania.model.data.local.entity.filter.ProductsShowType
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.catalog.vo.ProductDetailsCategoryVO
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CatalogInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.JetBannersInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.stolichki.catalog.model.datasourse.CategoryProductsDataSource
import ru.jalsania.stolichki.catalog.view.data.FilteredProductsEmptyHeader
import ru.jalsania.stolichki.catalog.view.data.ProductsEmptyHeader
import ru.jalsania.stolichki.catalog.viewmodel.behaviour.OpenFullSearchSubject
import ru.jalsania.stolichki.catalog.viewmodel.behaviour.SearchBackButtonPressedSubject
import ru.jalsania.stolichki.catalog.viewmodel.behaviour.SearchBackButtonVisibilitySubject
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.activity.ActivityRouter
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.data.model.product_filters.ProductFiltersMapper
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.banner.JetBannerScreen
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterScreen
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.ui.sorting.SortScreen
import ru.jalsania.stolichki.utils.SparseUtils
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * [BaseViewModel] catalog
 */
class CatalogViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    schedulerProvider: SchedulerProvider,
    favoriteProductInteractor: FavoriteProductInteractor,
    authorizationInteractor: AuthInteractor,
    cartInteractor: CartInteractor,
    localNavigationHolder: LocalNavigationHolder,
    messageController: MessageController,
    connectivityChecker: ConnectivityChecker,
    activityRouter: ActivityRouter,
    private val mProductFilterInteractor: ProductFilterInteractor,
    private val dataSource: CategoryProductsDataSource,
    private val catalogInteractor: CatalogInteractor,
    private val mSortingInteractor: SortingInteractor,
    private val searchBackButtonVisibilitySubject: SearchBackButtonVisibilitySubject,
    private val searchBackButtonPressedSubject: SearchBackButtonPressedSubject,
    private val openFullSearchSubject: OpenFullSearchSubject,
    private val mFilterInfoMapper: FilterInfoMapper,
    mProductInteractor: ProductInteractor,
    private val cityInteractor: CityInteractor,
    private val jetBannersInteractor: JetBannersInteractor,
    private val mYandexMetricaController: YandexMetricaController,
) : BasePagedFavoriteProductViewModel<PagedList<ProductVO>, ProductVO>(
    localNavigationHolder,
    activityRouter,
    schedulerProvider,
    favoriteProductInteractor,
    authorizationInteractor,
    cartInteractor,
    mYandexMetricaController,
    messageController,
    connectivityChecker,
) {

    /**
     * Returns the injected dataSource, so the base class and the factory in subscribeProducts work
     * on one shared instance; a clear() from either side affects both.
     */
    override val pages: CategoryProductsDataSource
        get() = dataSource

    /**
     * Kept apart from compositeDisposable so that each new paged subscription can dispose the
     * previous one before replacing it.
     */
    private var productsDisposable: Disposable? = null
    /**
     * Replaced on every DataSource.Factory.create() call, so these always point at the
     * subscriptions of the latest create.
     */
    private var loadIndicatorDisposable: Disposable? = null
    private var aggregationsDisposable: Disposable? = null

    /**
     * Breadcrumb stack of opened categories, starting as an empty list; the last element is the
     * current level. The back handler pops it in place with removeAt, which does not call
     * setValue, so observers are not notified of that change.
     */
    val catalogIdsTrees: MutableLiveData<ArrayList<CatalogVO>> by lazy {
        MutableLiveData<ArrayList<CatalogVO>>().apply { value = ArrayList() }
    }
    /**
     * Non-empty exactly while the search subscriptions are live; subscribeSearchSubjects uses it
     * as a run-once guard, and the handlers bail out once onCleared has emptied it.
     */
    private val searchDisposables = ArrayList<Disposable>()
    /**
     * Null means no list is shown: refreshData sets it to null before a new category loads, and
     * subscribeProducts fills it with each new PagedList.
     */
    val catalogItems: MutableLiveData<PagedList<ProductVO>?> by lazy { MutableLiveData<PagedList<ProductVO>?>() }
    val advTips: MutableLiveData<List<Any>> by lazy { MutableLiveData<List<Any>>() }
    /**
     * Current category header; refreshData sets it, and the itemsCount subscription replaces it
     * with a copy carrying the product count.
     */
    val selectedCatalog: MutableLiveData<CatalogVO?> by lazy { MutableLiveData<CatalogVO?>() }

    val selectedCatalogItems: MutableLiveData<List<Any>> by lazy { MutableLiveData<List<Any>>() }
    val filterInfo: MutableLiveData<List<Any>> by lazy { MutableLiveData<List<Any>>() }
    val filteredProductsEmptyList: MutableLiveData<List<Any>> by lazy { MutableLiveData<List<Any>>() }
    val productsEmptyList: MutableLiveData<List<Any>> by lazy { MutableLiveData<List<Any>>() }

    /**
     * Handed to the data source on each create() so that every rebuilt page list sees the same
     * view-mode map.
     */
    private val viewsMode = SparseIntArrayParcelable()
    /**
     * Last min/max price from the data source aggregations; it stays (0, 0) until the first
     * aggregation arrives and is passed to the filter screen by openFilters.
     */
    private var filterPrices = FilterPricesVO(0, 0)
    private val selectedIds = LinkedHashSet<Int>()

    /**
     * Корневой рубрикатор
     */
    private var rootCategory: CatalogVO? = null

    /**
     * Выбранный рубрикатор для открытия с карточки товара
     */
    private var productDetailsCategory: ProductDetailsCategoryVO? = null

    /**
     * The order matters: the bundle fields must be set before refreshData runs, because
     * refreshData and updateCategory choose the category from rootCategory or
     * productDetailsCategory. Filters are reset and restored before the first product load.
     */
    init {
        if (bundle != null) {
            rootCategory = bundle.getParcelable(ROOT_CATEGORY_BUNDLE_KEY)
            productDetailsCategory = bundle.getParcelable(PRODUCT_DETAILS_CATEGORY_ID_BUNDLE_KEY)
        }
        // Clears these two filter keys before the stored filter settings are restored.
        mProductFilterInteractor.resetFilter(4)
        mProductFilterInteractor.resetFilter(33554432)

        mProductFilterInteractor.filterSettings.restore()
        // Подписка на изменение данных
        subscribeSearchSubjects()
        // Первичные данные
        refreshData()
        // Фильтры
        val filterDisposable = mProductFilterInteractor.repository.filterStateSubject
            .subscribe({
                // On every filter-state emission, it takes a snapshot of the current filters,
                // flattens the sparse array into a list, and maps it to show info. Any error falls
                // back to a zero count, list type and no items. The result is posted as a single
                // FilterPreviewInfoView.
                val filtersDisposable = Observable
                    .just(mProductFilterInteractor.repository.getFilters())
                    .flatMap { filterInfoSparseArray ->
                        Observable.fromIterable(SparseUtils.toList(filterInfoSparseArray))
                    }
                    .toList()
                    .map(mFilterInfoMapper::transformToShow)
                    .onErrorResumeNext(
                        Single.just(FilterShowInfoV2(0, ProductsShowType.ListType, emptyList()))
                    )
                    .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                    .observeOn(schedulerProvider.postExecutionThread.scheduler)
                    .subscribe({ filter ->
                        filterInfo.postValue(
                            listOf(
                                FilterPreviewInfoView(
                                    filter.count,
                                    filter.productsShowType,
                                    ProductFiltersMapper.transform(filter)
                                )
                            )
                        )
                    }) { }
                // Each emission adds its own inner disposable to compositeDisposable, so every one
                // of them is tied to the view model's lifetime.
                compositeDisposable.add(filtersDisposable)
            }) { }
        compositeDisposable.add(filterDisposable)

        // Подсказки для поиска
        val advTipsDisposable = mProductInteractor.getAdvTips()
            .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribe({ advTips.value = it },
                { })
        // Errors from the search tips request are ignored, so advTips keeps no value when the
        // request fails.
        compositeDisposable.add(advTipsDisposable)
    }

    /**
     * Запрос категорий для просмотра
     */
    fun refreshData() {
        // checkConnection runs the first lambda when the device is online and the second when it
        // is offline.
        checkConnection(schedulerProvider, {
            // Resets the header, subcategories and product list before the request, so the old
            // category is not shown while the new one loads.
            selectedCatalog.value = null
            selectedCatalogItems.value = emptyList()
            catalogItems.value = null
            searchBackButtonVisibilitySubject.subject.onNext(false)
            // Stops the previous product stream; updateCategory starts a new one after the catalog
            // arrives.
            productsDisposable?.dispose()

            val vo = productDetailsCategory
            // Picks the category to load. When opened from a product card with an empty stack, it
            // uses vo.categoryId. With a stack [A, B], it uses B.id. Otherwise it uses the root
            // id, and it throws IllegalStateException when the root is null.
            val categoryId = if (vo != null && (catalogIdsTrees.value?.size ?: 0) == 0) {
                vo.categoryId
            } else if (!catalogIdsTrees.value.isNullOrEmpty()) {
                catalogIdsTrees.value!!.last().id
            } else {
                val root = rootCategory ?: throw IllegalStateException("Root category is null")
                root.id
            }

            // The single result is turned into an Observable, so that after the list is delivered
            // onComplete runs and turns the loading flag off.
            val catalogDisposable = catalogInteractor.getCatalog(categoryId)
                .toObservable()
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .doOnSubscribe { loading().value = true }
                .doOnComplete { loading().value = false }
                .subscribe({ catalogs ->
                    selectedCatalogItems.value = catalogs
                    // Repeats the choice made for categoryId. In the product-card case it builds a
                    // CatalogVO from the id and name with an empty string and true, the same way
                    // updateCategory does.
                    val details = productDetailsCategory
                    val selected = if (details != null && (catalogIdsTrees.value?.size ?: 0) == 0) {
                        CatalogVO(details.categoryId, details.name, "", true)
                    } else if (!catalogIdsTrees.value.isNullOrEmpty()) {
                        catalogIdsTrees.value!!.lastOrNull()
                    } else {
                        rootCategory!!
                    }
                    selectedCatalog.value = selected
                    // The search back button is shown only when there is a level to go back to,
                    // that is, when the stack is non-empty.
                    searchBackButtonVisibilitySubject.subject.onNext((catalogIdsTrees.value?.size ?: 0) > 0)
                    // Runs only after the subcategories have arrived, so products and banners
                    // follow the category chosen above.
                    updateCategory()
                }, {
                    // On failure the loading flag is turned off by hand, because doOnComplete does
                    // not run after an error.
                    loading().value = false
                    errorData.value = it
                })
            compositeDisposable.add(catalogDisposable)
        }, {
            // When offline, the failure is reported as an IOException through the common
            // handleError path.
            loading().value = false
            handleError(IOException())
        })
    }

    /**
     * Подписка на изменения полей поиска
     */
    private fun subscribeSearchSubjects() {
        // Subscribes only once; later calls are no-ops while searchDisposables holds the live
        // subscriptions.
        if (searchDisposables.size == 0) {
            // Нажатие кнопки «назад» в поиске
            val closeSearchFieldSubject = searchBackButtonPressedSubject.subject
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .subscribe { isAnimated ->
                    if (searchDisposables.size == 0) return@subscribe
                    // Pops one level and reloads it. With a stack [A, B, C], one press leaves [A,
                    // B], and refreshData then loads B's subcategories. The 200 ms debounce turns
                    // quick repeated presses into a single pop. When the stack is empty nothing
                    // happens.
                    val size = catalogIdsTrees.value?.size ?: 0
                    if (size > 0) {
                        catalogIdsTrees.value?.removeAt(size - 1)
                        filteredProductsEmptyList.value = emptyList()
                        refreshData()
                    }
                }
            searchDisposables.add(closeSearchFieldSubject)
            // Открытие полноэкранного поиска
            val openSearchScreenSubject = openFullSearchSubject.subject
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // This chain has no observeOn, so after the 500 ms debounce it runs on the
                    // debounce scheduler. prepareSearchFilters runs before a_2.x is called with an
                    // empty Bundle, router() and the screen path.
                    if (searchDisposables.size == 0) return@subscribe
                    val bundle = Bundle()
                    prepareSearchFilters()
                    com.google.android.gms.maps.model.a_2.x(bundle, router(), "product_search_fragment_screen")
                }
            searchDisposables.add(openSearchScreenSubject)
            // Изображение для экрана пустого результата фильтрации
            val filteredProductsEmptyDisposable = dataSource.filteredProductsEmptySubject
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .subscribe({ filteredProductsEmptyList.postValue(
                    if (it) listOf(FilteredProductsEmptyHeader) else emptyList()) }) {}
            searchDisposables.add(filteredProductsEmptyDisposable)
            // Изображение для экрана пустого рубрикатора
            val productsEmptyDisposable = dataSource.emptySubject
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .subscribe({ productsEmptyList.postValue(
                    if (it) listOf(ProductsEmptyHeader) else emptyList()) }) {}
            searchDisposables.add(productsEmptyDisposable)
            // Количество продуктов в каталоге
            val itemsCountDisposable = dataSource.itemsCountSubject
                .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .subscribe({ itemsCount ->
                    selectedCatalog.value = selectedCatalog.value?.copy(itemsCount = itemsCount)
                }) {}
            searchDisposables.add(itemsCountDisposable)
            // Also updates filterPrices from aggregations. Unlike the subscription made in
            // create(), this one sends errors to handleError.
            val filterDisposable = dataSource.aggregationsSubject
                .observeOn(schedulerProvider.postExecutionThread.scheduler)
                .subscribe({
                    filterPrices = FilterPricesVO(
                        minPrice = it.products.minPrice,
                        maxPrice = it.products.maxPrice
                    )
                }) { handleError(it) }
            searchDisposables.add(filterDisposable)
        }
    }

    /**
     * Подписка на пагинированный список товаров
     */
    private fun subscribeProducts() {
        // The paging library calls create() again whenever the list is invalidated. Each call
        // reuses the single injected dataSource after clear(), reapplies viewsMode, and rebinds
        // the loading and aggregation subscriptions.
        val dataSourceFactory = object : DataSource.Factory<Int, ProductVO>() {
            override fun create(): DataSource<Int, ProductVO> {
                // обновление в случае последующих вызовов create
                dataSource.clear()
                dataSource.viewsMode = viewsMode
                // Subscriptions from the previous create() are disposed before new ones are added.
                loadIndicatorDisposable?.dispose()
                aggregationsDisposable?.dispose()
                val disposable = dataSource.loadIndicatorBehaviorSubject
                    .observeOn(schedulerProvider.postExecutionThread.scheduler)
                    .subscribe {
                        // The loading flag mirrors the data source's own indicator while pages
                        // load.
                        loading().value = it
                    }
                loadIndicatorDisposable = disposable
                compositeDisposable.add(disposable)

                val filterDisposable = dataSource.aggregationsSubject
                    .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
                    .observeOn(schedulerProvider.postExecutionThread.scheduler)
                    .subscribe { aggregations ->
                        filterPrices = FilterPricesVO(
                            minPrice = aggregations.products.minPrice,
                            maxPrice = aggregations.products.maxPrice,
                        )
                    }
                aggregationsDisposable = filterDisposable
                compositeDisposable.add(filterDisposable)
                return dataSource
            }
        }

        // mConfig comes from the base class. The LATEST strategy keeps only the newest PagedList
        // when the observer falls behind. The list is built on computation threads and delivered
        // on the main thread, where catalogItems is set.
        val flowable = RxPagedListBuilder(dataSourceFactory, mConfig)
            .buildFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading().value = true }
            .doOnComplete { loading().value = false }

        // Disposes the earlier paged stream before replacing it, so only one list ever writes to
        // catalogItems.
        productsDisposable?.dispose()
        productsDisposable = flowable.subscribe({
            catalogItems.value = it
        }, {
            Logger.e(it, "Error get products data")
        })

        // The value is non-null because it was assigned just above; it is also added to
        // compositeDisposable so onCleared releases it.
        compositeDisposable.add(productsDisposable!!)
    }

    /**
     * Открытие экрана фильтров
     */
    fun openFilters() {
        // Opens the filter screen with the current price range. The result returns under
        // CATALOG_FILTERS_REQUEST_KEY.
        router().navigate(
            path = "product_filters_screen",
            data = TransitionData(
                bundleOf(
                    "search_product_filter_params" to
                        SearchProductFilterScreen.Params(
                            requestKey = CATALOG_FILTERS_REQUEST_KEY,
                            minPrice = filterPrices,
                            screenType = SearchProductFilterScreen.ScreenType.CATALOG,
                        )
                )
            )
        )
    }

    /**
     * Открытие сортировки
     */
    fun openSorting() {
        // The stored sorting value is passed unchanged to SortScreen, and the choice comes back
        // under SORT_REQUEST_KEY.
        var productSorting: Int = mSortingInteractor.sortingRepository.storage.getProductSorting()
        if (productSorting == 0)
            productSorting = 0
        events().sendEvent(
            SortingClickedEvent(
                bundleOf(
                    "sorting_params" to
                        SortScreen.Params(
                            requestKey = SORT_REQUEST_KEY,
                            sortingBy = productSorting,
                        )
                )
            )
        )
    }

    /**
     * Открытие экрана входа
     */
    override fun openAuthScreen() {
        // The view layer shows the auth dialog from this event; its result returns to
        // onFragmentResult under AUTH_REQUEST_KEY, which opens the auth flow.
        events().sendEvent(
            AuthDialogEvent(
                bundleOf(
                    "auth_require_params" to AuthRequireScreen.Params(
                        requestKey = AUTH_REQUEST_KEY,
                    )
                )
            )
        )
    }

    /**
     * super.onCleared runs first, then the search subscriptions are disposed and the list is
     * emptied, so any pending debounced handler sees size 0 and returns. Last, the shared data
     * source is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        searchDisposables.forEach { if (!it.isDisposed) it.dispose() }
        searchDisposables.clear()
        dataSource.clear()
    }

    /**
     * Подготовка фильтров перед открытием поиска
     */
    fun prepareSearchFilters() {
        // When the current level is a leaf (not a group), that category is saved as the only item
        // under its filter key; otherwise both category-related keys are reset. resetFilters then
        // runs in either branch.
        if (catalogIdsTrees.value?.isNotEmpty() == true &&
            catalogIdsTrees.value?.lastOrNull()?.let { !it.isGroup } == true) {
            val value = catalogIdsTrees.value?.lastOrNull()
            if (value != null) {
                val data = ArrayList<CatalogVO>()
                data.add(value)
                mProductFilterInteractor.repository.saveFilter(
                    FilterInfo(33554432, FilterListItem(data)),
                    33554432
                )
            }
        } else {
            mProductFilterInteractor.resetFilter(4)
            mProductFilterInteractor.resetFilter(33554432)
        }
        resetFilters()
    }

    /**
     * Сброс города
     */
    fun resetCity() {
        // Hides the empty-filter image before the city is reloaded.
        filteredProductsEmptyList.value = emptyList()

        // Takes the signed-in user's city when authorized, and city 1 otherwise or on any error.
        // This request is asynchronous, so the resets and updateCategory below run before setCity
        // is called.
        val disposable = authInteractor.authRepository.isAuthorized()
            .flatMap {
                if (it) authInteractor.getUser().map { user -> user.city }
                else cityInteractor.getCity(1L)
            }
            .onErrorResumeNext { _: Throwable -> cityInteractor.getCity(1L) }
            .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribe({ mProductFilterInteractor.setCity(it) }) { }
        compositeDisposable.add(disposable)

        // Resets this key, then the shared set in resetFilters, then reloads products for the
        // current level.
        mProductFilterInteractor.resetFilter(8)
        resetFilters()
        updateCategory()
    }

    /**
     * Принудительный сброс некоторых фильтров
     */
    private fun resetFilters() {
        // Resets a fixed set of filter keys and stores sorting 0.
        mProductFilterInteractor.resetFilter(8388608)
        mProductFilterInteractor.resetFilter(16777216)
        mProductFilterInteractor.resetFilter(33554432)
        mProductFilterInteractor.resetFilter(67108864)
        mProductFilterInteractor.resetFilter(32)
        mProductFilterInteractor.resetFilter(16)
        mSortingInteractor.sortingRepository.storage.storeProductSorting(0)
    }

    /**
     * Обработчик удаления фильтра
     *
     * @param filterKey ключ фильтра
     * @param id id элемента фильтра
     */
    fun removeFilterItem(filterKey: Int, id: Long) {
        // Looks up the filter for the key and casts its data to FilterListItem, so a filter
        // holding another data type throws here. The key is reset and then rebuilt without the
        // removed id. For example, brands [1, 2, 3] with id 2 removed gives setBrandItems([1, 3]).
        val filterData = mProductFilterInteractor.repository.getFilters()[filterKey]
        (filterData.data as FilterListItem).list.also { data ->
            mProductFilterInteractor.resetFilter(filterKey)
            if (data.size > 1) {
                val newData = data.filter { it.id != id }
                // Only these four keys are rebuilt; for any other key the filter stays reset after
                // the removal.
                when (filterKey) {
                    8388608 ->
                        mProductFilterInteractor.setBrandItems(newData)
                    16777216 ->
                        mProductFilterInteractor.setCountryItems(newData)
                    33554432 ->
                        mProductFilterInteractor.setCategoryItems(newData)
                    67108864 ->
                        mProductFilterInteractor.setManufacturerItems(newData)
                }
            } else {
                // A single-item filter is simply cleared, because removing its one item leaves
                // nothing.
                mProductFilterInteractor.resetFilter(filterKey)
            }
        }
    }

    /**
     * Обработчик результатов экранов
     */
    fun onFragmentResult(bundle: Bundle, key: String) {
        // Dispatches screen results by their request key; keys not listed here are ignored.
        when (key) {
            JET_BANNER_REQUEST_KEY -> {
                val params = JetBannerScreen.getResult(bundle)
                val productId = params.productId
                val deepLink = params.deepLink
                // A deep link takes priority over a product id. When there is neither,
                // getJetBanners checks the current category for banners again.
                if (!deepLink.isNullOrEmpty()) {
                    events().sendEvent(OpenDeepLinkEvent(deepLink))
                } else if (productId != 0L) {
                    com.google.android.gms.maps.model.a_2.x(
                        Bundle().apply {
                            putParcelable(
                                "promotion_details_arg_params",
                                PromotionDetailsScreen.Params(productId)
                            )
                        },
                        router(),
                        "promotion_details_fragment_screen"
                    )
                } else {
                    getJetBanners()
                }
            }
            // After the auth dialog result, it opens the auth flow with no data.
            AUTH_REQUEST_KEY -> router().navigate(path = "auth_flow_screen", data = null)
        }
    }

    /**
     * Проверка на наличие баннеров в текущей рубрике
     */
    private fun getJetBanners() {
        // With an empty or null stack, the id comes from resolveRootId; otherwise it is the id of
        // the deepest opened category. A null id skips the request.
        val id = if (catalogIdsTrees.value == null || (catalogIdsTrees.value?.size ?: 0) <= 0) {
            resolveRootId()
        } else {
            catalogIdsTrees.value?.lastOrNull()?.id
        }
        id ?: return

        val disposable = jetBannersInteractor.getJetBanners(id)
            .subscribeOn(Schedulers.from(schedulerProvider.threadExecutor))
            .observeOn(schedulerProvider.postExecutionThread.scheduler)
            .subscribe({ banners ->
                if (banners.isNotEmpty()) {
                    events().sendEvent(ShowJetBanner(
                        bundleOf(
                            "jet_banner_arg_params" to JetBannerScreen.Params(
                                requestKey = JET_BANNER_REQUEST_KEY,
                                jetBanner = banners.first(),
                            )
                        )
                    ))
                }
            }) { }
        compositeDisposable.add(disposable)
    }

    /**
     * Prefers the root category. The product-card category is used only when the stack exists and
     * is empty. Note that refreshData checks these two sources in the opposite order.
     */
    private fun resolveRootId(): Long? {
        val root = rootCategory
        if (root != null) return root.id
        val vo = productDetailsCategory
        return if (vo != null && catalogIdsTrees.value?.size == 0) {
            vo.categoryId
        } else null
    }

    /**
     * Изменение рубрики поиска
     */
    fun updateCategory() {
        // A null stack compares as null and not false here, so it falls through to the root and
        // product-card branch. A non-empty stack sets the last level as the category, restarts
        // products, checks banners and returns.
        if (catalogIdsTrees.value?.isNullOrEmpty() == false) {
            catalogIdsTrees.value?.lastOrNull()?.let {
                mProductFilterInteractor.setCategory(it)
            }

            subscribeProducts()
            getJetBanners()

            return
        } else {
            // With a root category, it filters by the root and starts products. Otherwise, when
            // opened from a product card with an empty stack, it filters by a CatalogVO built from
            // that card.
            rootCategory?.let {
                mProductFilterInteractor.setCategory(it)
                subscribeProducts()
            } ?: run {
                val vo = productDetailsCategory
                if (vo != null && catalogIdsTrees.value?.size == 0) {
                    // При открытии из карточки товара
                    mProductFilterInteractor.setCategory(CatalogVO(vo.categoryId, vo.name, "", true))

                    subscribeProducts()
                }
            }
        }

        // Reached only on the root and product-card path, because the non-empty branch returns
        // after its own getJetBanners call.
        getJetBanners()
    }

    /**
     * Carries the jet banner screen params; its result comes back under JET_BANNER_REQUEST_KEY.
     */
    data class ShowJetBanner(
        val bundle: Bundle,
    ) : ViewEvent

    /**
     * Carries the SortScreen params built in openSorting.
     */
    data class SortingClickedEvent(
        val bundle: Bundle,
    ) : ViewEvent

    /**
     * Carries the AuthRequireScreen params built in openAuthScreen.
     */
    data class AuthDialogEvent(
        val bundle: Bundle,
    ) : ViewEvent

    /**
     * Глубокая ссылка
     */
    data class OpenDeepLinkEvent(
        val deepLink: String,
    ) : ViewEvent

    /**
     * The first two are the bundle keys read in init; the rest are request keys passed to child
     * screens and matched again in onFragmentResult.
     */
    companion object {
        const val ROOT_CATEGORY_BUNDLE_KEY = "root_category"
        const val PRODUCT_DETAILS_CATEGORY_ID_BUNDLE_KEY = "product_details_category_id_bundle_key"
        const val CATALOG_FILTERS_REQUEST_KEY = "catalog_search_filters_fragment_result"
        const val SORT_REQUEST_KEY = "catalog_result_sort_products_fragment_result"
        const val AUTH_REQUEST_KEY = "catalog_auth_require_request_key"
        const val JET_BANNER_REQUEST_KEY = "catalog_jet_banner_request_key"
    }

    /**
     * The bundle is supplied at creation time, and all other constructor arguments come from
     * injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(
            bundle: Bundle?,
        ): CatalogViewModel
    }
}
