/*
 * Drives a vertical product compilation screen. Init loads the title, loads filters for four
 * compilation types, sets the initial empty and refreshing flags, starts paged loading and
 * subscribes to the cached list and to filter updates. filtersUpdate is a replay-1 signal sent
 * once in init and again by reloadProducts. Product events are stored in pendingEvent, and then
 * the paging data held in state.sortOrder is sent again on productsFlow. Cart changes and dialog
 * results share the pendingDeleteProduct, pendingCount and pendingOldCount fields. Count updates
 * and supplement removal each run at most one job at a time, and filters and sorting are reset
 * when the view model is cleared.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import android.os.Bundle
import androidx.paging.PagingData
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.model.interactor.SortingInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.filter.mapper.FilterInfoMapper
import ru.jalsania.stolichki.data.local.entity.sorting.SortType
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.compilation.CompilationParentScreen
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen
import ru.jalsania.stolichki.ui.compilation.Paging3CompilationDataSource
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability.PharmacyAvailabilityScreen
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Built through the assisted Factory with the screen's argument bundle, while the other
 * dependencies are injected. The internal members are visible across the module, so package-level
 * extension functions such as showTransparentLoading can use them.
 */
class CompilationVerticalV2ViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle,
    internal val authInteractor: AuthInteractor,
    internal val productInteractor: ProductInteractor,
    internal val cartInteractor: CartInteractor,
    internal val sortingInteractor: SortingInteractor,
    internal val favoriteProductInteractor: FavoriteProductInteractor,
    internal val productFilterInteractor: ProductFilterInteractor,
    internal val promotionInteractor: PromotionInteractor,
    internal val cityInteractor: CityInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    internal val filterInfoMapper: FilterInfoMapper,
    internal val messageController: MessageController,
    internal val resourcesManager: ResourcesManager,
    internal val yandexMetricaController: YandexMetricaController,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<CompilationVerticalV2State>(
    CompilationVerticalV2State(),
    dispatchersProvider,
), RouterProvider {

    /**
     * Throws if the bundle has no Params parcelable under this key, so the screen must be opened
     * with one.
     */
    internal val params: CompilationVerticalV2Screen.Params =
        bundle.getParcelable<CompilationVerticalV2Screen.Params>("compilation_arg_params")!!

    /**
     * One-off UI events go out through sendEvent, which may suspend depending on the channel's
     * capacity.
     */
    val events: Channel<CompilationVerticalEvent> = createChannel()

    /**
     * With replay 1, a collector that subscribes after the emit in init still gets that signal.
     */
    internal val filtersUpdate: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    val searchQuery: MutableStateFlow<String?> = MutableStateFlow("")

    internal var filterPrices: FilterPricesVO = FilterPricesVO(0, 0)

    internal var dataSource: Paging3CompilationDataSource? = null
    internal var dataSourceJobs: List<Job> = emptyList()

    /**
     * With no replay or buffer, emit returns at once and the value is lost when nothing is
     * collecting; otherwise it waits for every collector.
     */
    internal val productsFlow: MutableSharedFlow<PagingData<ListItemModel>> = MutableSharedFlow()

    /**
     * Holds the ids already handled by reportProductViewed, so each product is reported at most
     * once per view model.
     */
    private val shownProductIds: MutableSet<Long> = mutableSetOf()

    /**
     * Holds the last event passed to applyProductEvent.
     */
    internal var pendingEvent: ProductItemViewEvent? = null

    /**
     * While this job is active, setProductCount ignores new calls.
     */
    private var updateJob: Job? = null

    internal var favoriteJob: Job? = null

    private var loadJob: Job? = null

    /**
     * Stops a repeated dialog result from starting a second supplement removal while one is still
     * running.
     */
    private var deleteBadsJob: Job? = null

    /**
     * These fields are read in onFragmentResult. The pharmacy branch clears all three on any
     * result, while the removal branch clears product and count only after a confirmed removal.
     */
    internal var pendingDeleteProduct: ProductData.Product? = null
    internal var pendingOldCount: Int? = null
    internal var pendingCount: Int? = null

    /**
     * The title, the optional filters, paging and both subscriptions each run in their own
     * coroutine launched here, so none of them waits for another.
     */
    init {
        launch {
            getCompilationTitle()
        }
        // Only these four compilation types call loadFilters, and any other type skips it.
        when (params.compilationType) {
            is CompilationType.AlwaysHealthy,
            is CompilationType.UsersChoice,
            is CompilationType.NewProducts,
            is CompilationType.ParticipatingInSale -> {
                launch {
                    loadFilters()
                }
            }

            else -> Unit
        }
        with(state) {
            // Example: for SimilarDrags, isEmpty starts false and isRefreshing true. For
            // ParticipatingInSale both start true, and for AlwaysHealthy isEmpty is true and
            // isRefreshing false.
            isEmpty.setValue(params.compilationType !is CompilationType.SimilarDrags)
            isRefreshing.setValue(
                params.compilationType is CompilationType.SimilarDrags ||
                        params.compilationType is CompilationType.ParticipatingInSale
            )
        }
        launch {
            loadPagedCompilation()
        }
        // This is sent before the filter subscription is launched, and the replay slot keeps it so
        // that the subscription still sees this first signal.
        filtersUpdate.tryEmit(Unit)
        launch {
            subscribeCachedList()
        }
        launch {
            subscribeFiltersUpdate()
        }
    }

    /**
     * Expects an Exception, so the cast fails for null or for other Throwables. An unauthorized
     * error runs handleUserNotAuthorized in a coroutine. HTTP 400 shows a generic error string and
     * 499 shows the message parsed from the response. Other codes and exception types are ignored.
     */
    internal fun handleError(throwable: Throwable?) {
        when (val exception = throwable as Exception) {
            is UserNotAuthorizedException -> launch {
                handleUserNotAuthorized()
            }

            is HttpException -> when (exception.code()) {
                400 -> messageController.showMessage(R.string.error_msg)
                499 -> messageController.showMessage(ErrorParser().parseErrorMessage(exception))
            }
        }
    }

    // Сброс всех фильтров и сортировки
    private fun clearFilters() {
        // The first seven ids are the ones removeFilterItem maps to manufacturers, lines,
        // categories, forms, dosage, quantity and packaging.
        productFilterInteractor.selectFilter(8388608)
        productFilterInteractor.selectFilter(16777216)
        productFilterInteractor.selectFilter(33554432)
        productFilterInteractor.selectFilter(67108864)
        productFilterInteractor.selectFilter(134217728)
        productFilterInteractor.selectFilter(268435456)
        productFilterInteractor.selectFilter(536870912)
        productFilterInteractor.selectFilter(32)
        productFilterInteractor.selectFilter(16)
        sortingInteractor.setProductSorting(SortType.DEFAULT.type)
    }

    override fun onCleared() {
        // Filter and sorting selections live in the injected interactors rather than in this view
        // model, so they are reset here before it goes away.
        clearFilters()
        super.onCleared()
    }

    /**
     * Example: a SimilarDrags product with isSimilar false is recorded as shown but never
     * reported, and ParticipatingInSale and any other type report nothing. The analytics payload
     * is the product id plus the compilation screen value.
     */
    fun reportProductViewed(product: ProductVO) {
        if (shownProductIds.add(product.id)) {
            val entity = when (params.compilationType) {
                is CompilationType.AlwaysHealthy -> "View_profit_offers"
                is CompilationType.UsersChoice -> "View_customer_choice"
                is CompilationType.NewProducts -> "View_new_items"
                is CompilationType.SimilarDrags -> if (product.isSimilar) "View_analog_product" else return
                else -> return
            }
            yandexMetricaController.reportClientAction(
                entity,
                YandexMetricaController.buildJsonParams(
                    listOf(
                        product.id,
                        CompilationParentScreen.COMPILATION_SCREEN.value
                    )
                )
            )
        }
    }

    /**
     * Filter data that is missing or not a FilterListItem is treated as an empty list. Example: a
     * manufacturers filter (8388608) with values 1, 2 and 3 and valueId 2 is written back as 1 and
     * 3. An id outside the seven listed only gets selectFilter.
     */
    fun removeFilterItem(filterId: Int, valueId: Long) {
        val filterList = productFilterInteractor.filterRepository.getAllFilters()
        val list = filterList[filterId]?.data
                as? FilterListItem

        val items = list?.list ?: emptyList()
        productFilterInteractor.selectFilter(filterId)
        if (items.size > 1) {
            val newList = items.filter { it.id != valueId }
            when (filterId) {
                8388608 -> {
                    productFilterInteractor.setManufacturers(newList)
                }

                16777216 -> {
                    productFilterInteractor.setManufacturersLines(newList)
                }

                33554432 -> {
                    productFilterInteractor.setCategories(newList)
                }

                67108864 -> {
                    productFilterInteractor.setForms(newList)
                }

                134217728 -> {
                    productFilterInteractor.setDosage(newList)
                }

                268435456 -> {
                    productFilterInteractor.setQuantity(newList)
                }

                536870912 -> {
                    productFilterInteractor.setPackaging(newList)
                }
            }
        } else {
            productFilterInteractor.selectFilter(filterId)
        }
    }

    fun onFragmentResult(bundle: Bundle, key: String) {
        // Results are dispatched by request key, and unknown keys are ignored.
        when (key) {
            "compilation_vertical_delete_product_request_key" -> {
                // Результат диалога на удаление продукта из корзины
                val result = RemovalConfirmationScreen.parseResult(bundle)
                val product = pendingDeleteProduct
                val count = pendingCount
                // Removal goes ahead only if the pending product and count are still set. The
                // stored count becomes oldCount and the new count is 0.
                if (result.isRemoveProduct && product != null && count != null) {
                    // «Да, удалить» → удаляем продукт
                    setProductCount(
                        product = product,
                        newCount = 0,
                        oldCount = count
                    )
                    pendingDeleteProduct = null
                    pendingCount = null
                }
                // «Оставить» → ничего не делаем
            }

            "compilation_vertical_pharmacy_available_request_key" -> {
                // Результат диалога на удаление БАДов из корзины
                val result = PharmacyAvailabilityScreen.parseResult(bundle)
                val product = pendingDeleteProduct
                val count = pendingCount
                val oldCount = pendingOldCount
                if (result.isAddProduct && product != null && count != null && oldCount != null) {
                    // «Да, удалить» → удаляем БАДы
                    if (deleteBadsJob?.isActive != true) {
                        deleteBadsJob = launch {
                            deleteBadsFromFactCart(
                                product = product,
                                quantity = count,
                            )
                        }
                    }
                }
                // These are cleared whatever the answer, so a later result cannot reuse a stale
                // product.
                pendingDeleteProduct = null
                pendingOldCount = null
                pendingCount = null
            }

            "compilation_vertical_auth_require_request_key" -> {
                val result = AuthRequireScreen.resultFromBundle(bundle)
                if (result.isAuthAction) {
                    // Navigation to the auth flow goes through the main tabs router.
                    router.navigateTo("auth_flow_screen", null)
                }
            }
        }
    }

    fun setProductCount(
        product: ProductData.Product,
        newCount: Int,
        oldCount: Int,
    ) {
        // A change made while an earlier update is still running is dropped rather than queued.
        if (updateJob?.isActive == true) {
            return
        }
        updateJob = launch {
            updateProductCount(
                product = product,
                count = newCount,
                oldCount = oldCount,
            )
        }
    }

    /**
     * The router is looked up from the holder on each access rather than stored.
     */
    val router: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    fun reloadProducts() {
        // Sends the filtersUpdate signal again, the same way init does.
        filtersUpdate.tryEmit(Unit)
    }

    internal suspend fun sendEvent(event: CompilationVerticalEvent) {
        events.send(event)
    }

    internal suspend fun applyProductEvent(event: ProductItemViewEvent) {
        // pendingEvent is set first, so it is already in place when productsFlow delivers the
        // data.
        pendingEvent = event
        // Sends the paging data held in state.sortOrder again, or an empty PagingData when it has
        // no value.
        productsFlow.emit(state.sortOrder.valueOrDefault(PagingData.empty()))
    }

    /**
     * Builds the view model with a bundle supplied at runtime.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle): CompilationVerticalV2ViewModel
    }

    companion object

}
