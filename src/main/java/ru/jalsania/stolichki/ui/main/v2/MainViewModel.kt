/*
 * Drives the main screen: it loads stories, promotion banners, three product compilations, active
 * orders and the cached loyalty card, and writes each into its own property of MainState. The init
 * block starts these loads in parallel coroutines, and it also subscribes to the main-tabs event
 * bus and the card preference flow, so orders reload after login and the card reloads whenever its
 * preference changes. One-off UI actions, such as showing dialogs, go through eventChannel, and
 * navigation uses the router of the main-tabs local navigation. The stored city gates
 * updateDataIfNeed, so city-dependent content is fetched again only after the filter city changes.
 * Product item events from the UI are applied to the compilation lists through the companion
 * applyProductEvent, which replaces whole lists instead of mutating items in place.
 */
package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.base.properties.createChannel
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
import ru.jalsania.core.coroutines.RequestResult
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
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType
import ru.jalsania.model.domain.order.vo.OrderVO
import kotlinx.coroutines.Job
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.viewModelScope
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity
import ru.jalsania.model.data.local.db.entity.FactCart
import ru.jalsania.stolichki.ui.products.v2.dialogs.removal.RemovalConfirmationScreen
import ru.jalsania.stolichki.ui.main.v2.data.CardData
import ru.jalsania.model.domain.story.vo.StoryVO
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionScreen
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData

/**
 * Created through the assisted Factory below, because the Bundle comes from the screen while all
 * interactors and controllers come from injection.
 */
class MainViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    val authInteractor: AuthInteractor,
    cityInteractor: CityInteractor,
    val orderInteractor: OrderInteractor,
    val promotionInteractor: PromotionInteractor,
    val productInteractor: ProductInteractor,
    val favoriteProductInteractor: FavoriteProductInteractor,
    val productFilterInteractor: ProductFilterInteractor,
    val pharmacyFilterInteractor: PharmacyFilterInteractor,
    val cartInteractor: CartInteractor,
    val cardInteractor: CardInteractor,
    val storyInteractor: StoryInteractor,
    val captchaInteractor: CaptchaInteractor,
    val jetBannersInteractor: JetBannersInteractor,
    val localNavigationHolder: LocalNavigationHolder,
    val messageController: MessageController,
    val yandexMetricaController: YandexMetricaController,
    val connectivityChecker: ConnectivityChecker,
    val preferences: ApplicationPreference,
    val mainTabsEventBus: MainTabsEventBus,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<MainState>(MainState(), dispatchersProvider),
    RouterProvider {

    /**
     * Carries one-off events, such as card demonstration and removal confirmation, that the UI
     * must consume once rather than read as state.
     */
    val eventChannel = createChannel<MainEvent>()

    private val favoriteIds = mutableSetOf<Long>()
    private val cartProductIds = mutableSetOf<Long>()

    /**
     * Holds the city the current content was loaded for, and updateDataIfNeed compares the filter
     * city against it to decide whether to reload.
     */
    var city: CityVO? = null

    var cardJob: Job? = null
    var pendingProduct: ProductData.ProductWithCompilationType? = null
    var _compilationType: CompilationType? = null
    var products = emptyList<ProductData>()
    var _productCount: Int? = null

    // ids already reported as viewed, once per screen
    val viewedProductIds = mutableSetOf<Long>()
    val viewedPromotionIds = mutableSetOf<Long>()

    init {
        launch {
            loadCachedCard()
        }
        // The loyalty check runs only when the screen was opened with params whose enabled flag is
        // set; a null bundle or missing params skips it.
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
            // Each load is launched in the view model scope rather than inside the collector, so a
            // newer bus event does not cancel a load that is still running.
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
            // Every emission of the card preference triggers a fresh read of the cached card,
            // which keeps the banner in sync with card changes made elsewhere.
            cardInteractor.subscribeCardPreference().collectLatest {
                this@MainViewModel.launch {
                    loadCachedCard()
                }
            }
        }
        launch {
            MainViewModelSubscribeOnUpdateCaptchaToken1(this@MainViewModel)()
        }
    }

    /**
     * Records the filter city without loading anything, so a later updateDataIfNeed call with the
     * same city skips the reload; on failure it falls back to Moscow.
     */
    internal suspend fun initCity() {
        val city = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
        this.city = city
    }

    /**
     * Always refreshes the title, but reloads stories, promotions and the three compilations only
     * when the city differs from the stored one; for example, switching from Moscow to another
     * city reloads all five, while a repeat call with the same city reloads none.
     */
    suspend fun updateDataIfNeed() {
        val city = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
        state.title.setValue(city.cityName)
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
     * Returns false and shows the disconnect toast when there is no connection, so callers can
     * simply return early without their own message.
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
     * Looked up on every access from the holder under the main-tabs key, so router and
     * openCompilation always use the current router.
     */
    val localRouter: Router
        get() {
            return localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
        }

    val router: Router
        get() = localRouter

    fun loadCompilationByType(type: CompilationType) {
        launch {
            loadCompilationByTypeSuspend(type)
        }
    }

    /**
     * Checks connectivity before navigating, so offline taps produce only a toast; the compilation
     * screen opens with the given type and 0 as its second param.
     */
    fun openCompilation(type: CompilationType) {
        if (!checkConnectivity()) return
        val router = localRouter
        val args = CompilationVerticalV2Screen.Params(type, 0)
        val params = bundleOf("compilation_arg_params" to args)
        router.forward("compilation_vertical_fragment_screen", TransitionData(params))
    }

    /**
     * Dispatches results by request key: the card-question key opens the card demonstration, and
     * the city key is handled with the result bundle; other keys are ignored.
     */
    fun onFragmentResult(bundle: Bundle, key: String) {
        when (key) {
            "main_fragment_card_demonstration_question_request_key" -> {
                launch {
                    onFragmentResult()
                }
            }

            "main_fragment_city_selectable_fragment_result" -> {
                launch {
                    MainViewModelOnFragmentResult2(this@MainViewModel, bundle)()
                }
            }
        }
    }

    /**
     * Maps each compilation type to the state list it fills: UsersChoice goes to popularProducts,
     * AlwaysHealthy to newProducts and NewProducts to discountProducts; any other type returns
     * null, so callers' setValue calls are skipped.
     */
    fun getBindableProperty(type: CompilationType): ListBindableProperty<ProductData>? {
        return when (type) {
            is CompilationType.UsersChoice -> {
                state.popularProducts
            }

            is CompilationType.AlwaysHealthy -> {
                state.newProducts
            }

            is CompilationType.NewProducts -> {
                state.discountProducts
            }

            else -> {
                null
            }
        }
    }

    /**
     * The transparent loading state is set synchronously before the update coroutine starts, so
     * the UI is blocked right from the tap.
     */
    fun updateProductCount(
        product: ProductData.ProductWithCompilationType,
        count: Int,
        compilationType: CompilationType,
    ) {
        state.loadingState.setValue(LoadingState.Transparent)
        launch {
            runUpdateProductCount(product, compilationType, count)
        }
    }

    /**
     * Asks the UI to show the removal confirmation dialog; the dialog answers under the delete
     * request key passed in its params.
     */
    fun deleteLastProductItem() {
        viewModelScope.launch {
            val params = RemovalConfirmationScreen.Params(
                requestKey = "main_fragment_delete_product_request_key"
            )

            val data = bundleOf("removal_confirmation_params" to params)

            eventChannel.send(
                MainEvent.ShowRemovalProductConfirmation(data)
            )
        }
    }

    /**
     * Called from init and again on UserAuthorized, so orders appear after login; only a
     * successful result overwrites state.items.
     */
    private fun loadActiveOrders() {
        viewModelScope.launch {
            val result =  orderInteractor.getActiveOrders(5)
            result.handleResult {
                state.items.setValue(it)
            }
        }
    }

    /**
     * A failed or empty cache yields null, which clears the card banner instead of keeping stale
     * data.
     */
    private fun loadCachedCard() {
        viewModelScope.launch {
            val card = cardInteractor.getCachedCardDefault().getOrDefault(null)
            val cardData = state.selectedItem
            cardData.setValue(card?.let {
                val codeImage = card.codeImage

                // The code image is shown rotated by a quarter turn
                val rotation = 90f
                var rotatedImage: Bitmap? = null
                // Without a code image the card is still shown, only with a null image, and no
                // bitmap is created.
                if (codeImage != null) {
                    val matrix = Matrix()
                    matrix.postRotate(rotation)
                    // createBitmap with a 90 degree matrix swaps the dimensions, so a 300 by 100
                    // code becomes 100 by 300; the final true argument filters the pixels while
                    // rotating.
                    rotatedImage = Bitmap.createBitmap(codeImage, 0, 0, codeImage.width, codeImage.height, matrix, true)
                }

                CardData(
                    number = card.maskedCode,
                    codeImage = rotatedImage,
                    balanceValue = card.balance,
                    balanceString = card.formattedBalance,
                    isLocked = card.isLocked
                )
            })
        }
    }

    /**
     * Loads the first page of 30 products, then marks each product with favorite and cart data
     * read from local caches before publishing it to the matching state list.
     */
    private suspend fun loadCompilationByTypeSuspend(compilationType: CompilationType) {
        run {
            val compilationResult = productInteractor.getCompilation(
                page = 1,
                count = 30,
                compilationType = compilationType.type
            )

            val mappedCompilation = compilationResult.map {
                // Cache read failures fall back to an empty favorites list and an empty cart, so
                // products still load without these marks.
                val favoriteProductsIds = favoriteProductInteractor.getCachedFavoriteProductsSuspend().getOrDefault(emptyList())
                val cart = cartInteractor.getFactCartSuspend().getOrDefault(FactCart())

                it.products.map { product ->
                    // The favorite flag is left untouched when there are no favorites
                    if (favoriteProductsIds.isNotEmpty()) {
                        product.isFavorite = favoriteProductsIds.any { id -> id == product.id }
                    }

                    // The cart quantity is the sum of countNeed over all cart entries with the
                    // product id; for example, entries with counts 2 and 3 give 5, and no match
                    // gives 0. When the cart has neither products nor bad parts, the existing
                    // value is kept.
                    if (cart.products.isNotEmpty() || cart.badParts.isNotEmpty()) {
                        product.quantityInCart = cart.products.filter { cartProduct -> cartProduct.id == product.id }
                            .sumOf(CloudCartProductEntity::countNeed)
                    }

                    ProductData.ProductWithCompilationType(
                        product = product,
                        compilationType = compilationType,
                        false
                    )
                }
            }

            // Success fills the list for this type; failure fills it with placeholders only when
            // offline, otherwise it clears the list so no stale products stay visible.
            mappedCompilation.handleResultWithError(
                onSuccess = { data ->
                    getBindableProperty(compilationType)?.setValue(data)
                },
                onError = {
                    // Without a connection the compilation keeps showing loading placeholders
                    if (!connectivityChecker.isConnected()) {
                        val loadingList = listOf(
                            ProductData.LoadingProduct(0),
                            ProductData.LoadingProduct(1),
                            ProductData.LoadingProduct(2)
                        )
                        getBindableProperty(compilationType)?.setValue(loadingList)
                    } else {
                        getBindableProperty(compilationType)?.setValue(emptyList())
                    }
                }
            )
        }
    }

    /**
     * Errors are ignored here, so a failed request leaves the previous banners on screen.
     */
    suspend fun loadPromotions() {
        promotionInteractor.getPromotionsSuspend().handleResultWithError(
            { promotions ->
                state.promotionBanners.setValue(
                    promotions.map { PromotionData.Promotion(it) }
                )
            },
            { },
        )
    }

    var stories: List<StoryVO> = emptyList()

    /**
     * The loaded list is kept in stories, and the banner list always starts with the favorite
     * entry followed by one entry per story with its id and image.
     */
    suspend fun loadStories() {
        storyInteractor.getStories().handleResultWithError(
            { loadedStories ->
                stories = loadedStories
                state.storyBanners.setValue(
                    listOf(StoryBannerData.FavoriteStory) +
                        loadedStories.toList().map { StoryBannerData.Story(it.id, it.image) }
                )
            },
            { error ->
                when {
                    // Offline: show loading placeholders instead of the banners
                    !connectivityChecker.isConnected() -> state.storyBanners.setValue(
                        listOf(
                            StoryBannerData.LoadingStory(0),
                            StoryBannerData.LoadingStory(1),
                        )
                    )

                    else -> {
                        // With a connection, a failed load empties the banners, removing the
                        // favorite entry as well.
                        state.storyBanners.setValue(emptyList())
                    }
                }
            },
        )
    }

    /**
     * The banner timer is paused before either event is sent; users who chose to skip the question
     * go straight to the demonstration, and all others first get the question dialog, whose answer
     * returns under the card-question request key.
     */
    suspend fun onCardBannerClicked() {
        jetBannersInteractor.pauseTimer()
        val event = if (preferences.skipCardDemonstrationQuestion) {
            MainEvent.ShowCardDemonstration
        } else {
            MainEvent.ShowCardDemonstrationQuestion(
                bundleOf(
                    "card_demonstration_question_arg_params" to CardDemonstrationQuestionScreen.Params(
                        requestKey = "main_fragment_card_demonstration_question_request_key",
                    ),
                )
            )
        }
        eventChannel.send(event)
    }

    suspend fun onCardBannerNotCartClicked() {
        // A failed authorization check counts as not logged in, so the user is sent to the auth
        // flow; navigation runs on the UI thread through runOnUi.
        authInteractor.isAuthorized().getOrDefault(false).also { isLogin ->
            if (isLogin) {
                runOnUi { router.navigateTo("card_not_registered_fragment_screen", null) }
            } else {
                runOnUi { router.navigateTo("auth_flow_screen", null) }
            }
        }
    }

    /**
     * Reached after the card question dialog answers, and it repeats the timer pause so the
     * demonstration always starts with the timer stopped.
     */
    suspend fun onFragmentResult() {
        jetBannersInteractor.pauseTimer()
        eventChannel.send(MainEvent.ShowCardDemonstration)
    }

    /**
     * Adapts RequestResult.handleResultWithError to a non-null Throwable callback; the double-bang
     * throws if the result reports an error without a throwable.
     */
    internal suspend fun <T> handleResultWithError(
        requestResult: RequestResult<T>,
        success: suspend (T) -> Unit,
        error: suspend (Throwable) -> Unit,
    ) = requestResult.handleResultWithError(success) { error(it!!) }

    fun toggleFavoriteProduct(item: ProductData.ProductWithCompilationType) {
        launch { runToggleFavoriteProduct(item) }
    }

    fun typeProductClicked(productType: ProductType) {
        launch { runTypeProductClicked(productType) }
    }

    fun onStoryClicked(storyId: Long) {
        launch { MainViewModelOnStoryClicked1(this@MainViewModel, storyId)() }
    }

    fun synchronizeData() {
        launch { MainViewModelSynchronizeData1(this@MainViewModel)() }
    }

    fun openOrderDetails() {
        launch { MainViewModelOpenOrderDetails1(this@MainViewModel)() }
    }

    fun showQrDialog(order: OrderVO) {
        launch { MainViewModelShowQrDialog1(this@MainViewModel, order)() }
    }

    fun cityPreviewClicked() {
        launch { showCitySelectable() }
    }

    /**
     * Delegates to the companion function so the same event handling can also be run against a
     * given model instance.
     */
    fun applyProductEvent(event: ProductItemViewEvent, compilationType: CompilationType) {
        applyProductEvent(this, event, compilationType)
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(bundle: Bundle?): MainViewModel
    }

    companion object {
        /**
         * Replaces the whole compilation list with a mapped copy and sets it again, so observers
         * receive a new list; an unknown compilation type or an event of another kind changes
         * nothing.
         */
        fun applyProductEvent(model: MainViewModel, event: ProductItemViewEvent, type: CompilationType) {
            when (event) {
                is ProductItemViewEvent.ChangeProductWithCompilationType -> {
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
                                // Takes the count of the first cart entry with the product id, or
                                // 0 when the product is not in the cart.
                                val countNeed = factCart.products.firstOrNull { it.id == item.product.id }?.countNeed ?: 0
                                val product = item.product
                                val favoriteState = favoriteList.contains(product.id)
                                // A new item is built only when the favorite flag or the cart
                                // count differs; for example, if id 7 is in the favorite list, the
                                // product is not yet marked and the cart holds 2 against a stored
                                // 0, the copy gets isFavorite true and quantityInCart 2, while
                                // unchanged items keep their instances.
                                if (favoriteState && !product.isFavorite
                                    || !favoriteState && product.isFavorite
                                    || countNeed != product.quantityInCart
                                ) {
                                    val newProduct = product.copy(isFavorite = favoriteState)
                                    newProduct.quantityInCart = countNeed
                                    return@map item.copy(product = newProduct)
                                }
                            }
                            item
                        }
                        models.setValue(newItem)
                    }
                }

                else -> Unit
            }
        }
    }
}
