package ru.jalsania.stolichki.ui.main.v2

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.CaptchaInteractor
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.CityInteractor
import ru.jalsania.model.interactor.FavoriteProductInteractor
import ru.jalsania.model.interactor.JetBannersInteractor
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.model.interactor.PromotionInteractor
import ru.jalsania.model.interactor.StoryInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.domain.product.ProductFilterInteractor
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Screen
import ru.jalsania.stolichki.ui.products.ProductItemViewEvent
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.tabs.bus.MainTabsEventBus
import ru.jalsania.stolichki.utils.YandexMetricaController
import kotlinx.coroutines.Job

class MainViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    val authInteractor: AuthInteractor,
    cityInteractor: CityInteractor,
    private val orderInteractor: OrderInteractor,
    private val promotionInteractor: PromotionInteractor,
    private val productInteractor: ProductInteractor,
    private val favoriteProductInteractor: FavoriteProductInteractor,
    private val productFilterInteractor: ProductFilterInteractor,
    private val pharmacyFilterInteractor: PharmacyFilterInteractor,
    private val cartInteractor: CartInteractor,
    private val cardInteractor: CardInteractor,
    private val storyInteractor: StoryInteractor,
    private val captchaInteractor: CaptchaInteractor,
    private val jetBannersInteractor: JetBannersInteractor,
    private val localNavigationHolder: LocalNavigationHolder,
    private val messageController: MessageController,
    private val yandexMetricaController: YandexMetricaController,
    private val connectivityChecker: ConnectivityChecker,
    private val preferences: ApplicationPreference,
    private val mainTabsEventBus: MainTabsEventBus,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<MainState>(MainState(), dispatchersProvider),
    RouterProvider {

    val eventChannel = createChannel()

    private val favoriteIds = mutableSetOf<Long>()
    private val cartProductIds = mutableSetOf<Long>()

    var city: CityVO? = null

    var cardJob: Job? = null
    var pendingProduct: ProductData.ProductWithCompilationType? = null
    var compilationType: CompilationType? = null
    var products = emptyList<ProductData>()
    var productCount: Int? = null

    init {
        launch {
            loadCachedCard()
        }
        // With no bundle, no params or disabled params, the loyalty check is skipped. The other
        // start-up loads still run.
        bundle?.getParcelable<MainScreen.Params>("main_arg_params")
            ?.let { params ->
                if (params.enabled) {
                    launch {
                        checkLoyalty()
                    }
                }
            }
        launch {
            loadActiveOrders()
        }
        launch {
            // collectLatest cancels the previous block on each new event, so the reload is started
            // in the view model's own scope. A second event then cannot cancel a load that is
            // already running.
            mainTabsEventBus.events.collectLatest {
                when (it) {
                    is MainTabsEventBus.Event.UserAuthorized -> {
                        this@MainViewModel.launch { loadActiveOrders() }
                    }
                    else -> Unit
                }
            }
        }
        launch {
            // Same pattern as above: each card preference change starts its own reload, and a
            // later emission never cancels an earlier one.
            cardInteractor.cardRepository.subscribeCardPreference().collectLatest {
                this@MainViewModel.launch {
                    loadCachedCard()
                }
            }
        }
        launch {
            subscribeToState()
        }
        launch {
            subscribeOnUpdateCaptchaToken()
        }
    }

    private suspend fun initCity() {
        val city = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
        this.city = city
    }

    /**
     * The title is refreshed on every call. Stories, promotions and compilations reload only when
     * the city differs from the last one stored. While city is still null, the first call always
     * reloads.
     */
    suspend fun updateDataIfNeed() {
        // If the filter city cannot be obtained, this falls back to the Moscow default.
        val city = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
        currentState.title.setValue(city.cityName)
        if (city != this.city) {
            this.city = city
            launch {
                loadStories()
            }
            launch {
                loadPromotions()
            }
            loadCompilationByType(CompilationType.UsersChoice())
            loadCompilationByType(CompilationType.AlwaysHealthy())
            loadCompilationByType(CompilationType.NewProducts())
        }
    }

    /**
     * Shows a toast when offline, so callers just return on false.
     */
    fun checkConnectivity(): Boolean {
        return if (connectivityChecker.isConnected()) {
            true
        } else {
            messageController.showToastRes(R.string.internetDisconnect)
            false
        }
    }

    /**
     * Looked up on every access from the holder under the main-tabs key, so getRouter and
     * openCompilation always use the current router.
     */
    val localRouter: Router
        get() {
            return localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
        }

    override fun getRouter(): Router {
        return localRouter
    }

    fun loadCompilationByType(type: CompilationType) {
        launch {
            loadCompilationByTypeSuspend(type)
        }
    }

    fun openCompilation(type: CompilationType) {
        if (!checkConnectivity()) return
        val router = localRouter
        val args = CompilationVerticalV2Screen.Params(type, 0)
        val params = bundleOf("compilation_arg_params" to args)
        router.forward("compilation_vertical_fragment_screen", TransitionData(params))
    }

    fun onFragmentResult(bundle: Bundle, key: String) {
        // Keys other than these two are ignored.
        when (key) {
            "main_fragment_card_demonstration_question_request_key" -> {
                launch {
                    onCardDemonstrationQuestionResult()
                }
            }

            "main_fragment_city_selectable_fragment_result" -> {
                launch {
                    onCitySelectableResult(bundle)
                }
            }
        }
    }

    /**
     * Only these three types have a backing list. For any other type this returns null, and
     * applyProductEvent leaves it untouched.
     */
    fun getBindableProperty(type: CompilationType): ListBindableProperty<ProductData>? {
        return when (type) {
            is CompilationType.UsersChoice -> {
                currentState.popularProducts
            }

            is CompilationType.AlwaysHealthy -> {
                currentState.newProducts
            }

            is CompilationType.NewProducts -> {
                currentState.discountProducts
            }

            else -> {
                null
            }
        }
    }

    fun updateProductCount(
        product: ProductData.ProductWithCompilationType,
        count: Int,
        compilationType: CompilationType,
    ) {
        // Set synchronously before the coroutine starts, so the overlay shows at once.
        currentState.loadingState.setValue(LoadingState.Transparent.instance)
        launch {
            updateProductCountWork(product, compilationType, count)
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle?): MainViewModel
    }

    companion object {
        fun applyProductEvent(model: MainViewModel, event: ProductItemViewEvent, type: CompilationType) {
            when (event) {
                is ProductItemViewEvent.ChangeProductWithCompilationType -> {
                    // Every entry whose product id matches is replaced by the event's entity. List
                    // order is kept, and other entries stay as they are.
                    model.getBindableProperty(type)?.let { models ->
                        val newItem = models.valueOrDefault(emptyList()).map { item ->
                            if (item is ProductData.ProductWithCompilationType && item.product.id == event.sampleEntity.product.id) {
                                event.sampleEntity
                            } else {
                                item
                            }
                        }
                        models.setValue(newItem)
                    }
                }

                is ProductItemViewEvent.UpdateFavoritesAndFactCartEvent -> {
                    model.getBindableProperty(type)?.let { models ->
                        val newItem = models.valueOrDefault(emptyList()).map { item ->
                            if (item is ProductData.ProductWithCompilationType) {
                                val favoriteList = event.favoriteList
                                val factCart = event.factCart
                                // A product absent from the cart counts as 0.
                                val countNeed = factCart.products.firstOrNull { it.id == item.product.id }?.countNeed ?: 0
                                val product = item.product
                                val favoriteState = favoriteList.contains(product.id)
                                // A new item is built only when the favourite flag or the cart
                                // count differs. Otherwise the same item instance is returned.
                                if (favoriteState && !product.isFavorite
                                    || !favoriteState && product.isFavorite
                                    || countNeed != product.quantityInCart
                                ) {
                                    val newProduct = product.copy(isFavorite = favoriteState)
                                    // quantityInCart is assigned on the copy, so the original
                                    // product is left unchanged.
                                    newProduct.quantityInCart = countNeed
                                    return@map item.copy(product = newProduct)
                                }
                            }
                            item
                        }
                        // The list is set even when no item changed.
                        models.setValue(newItem)
                    }
                }

                else -> Unit
            }
        }
    }
}
