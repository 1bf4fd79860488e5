/*
 * Builds the home screen: a city preview, a loyalty card banner, active orders, story banners, an
 * auto-scrolling promotion pager and three horizontal product compilation lists. Data flows one
 * way from the ViewModel's state properties into EasyAdapters through controller providers, while
 * taps flow back as ViewModel calls, router navigation and analytics reports. One-shot screens and
 * dialogs arrive as MainEvent values on the ViewModel's channel and are shown through the injected
 * view builders. Injection in setupComponent must precede any use of viewModel, and the promotion
 * controller provider must exist before its adapter is bound. autoScrollJob is shared by
 * startAutoScroll, the pager's touch handlers and onDestroyView.
 */
package ru.jalsania.stolichki.ui.main.v2

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.CompositePageTransformer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.logger.Logger
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.ui.view.attachAutoScrollController
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.databinding.FragmentMainV2Binding
import ru.jalsania.stolichki.presentation.compilation.CompilationParentScreen
import ru.jalsania.stolichki.presentation.main.promotion.PromotionParentScreen
import ru.jalsania.stolichki.ui.card.builder.CardViewBuilder
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsPageTransformer
import ru.jalsania.stolichki.ui.compilation.v2.controller.CompilationProductControllerProvider
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.ui.main.promotionBanner.controller.PromotionControllerProvider
import ru.jalsania.stolichki.ui.main.promotionBanner.data.PromotionData
import ru.jalsania.stolichki.ui.main.storyBanner.controller.StoryBannerControllerProvider
import ru.jalsania.stolichki.ui.main.storyBanner.controller.data.StoryBannerData
import ru.jalsania.stolichki.ui.order.active.OrderActiveController
import ru.jalsania.stolichki.ui.order.details.OrderDetailsScreen
import ru.jalsania.stolichki.ui.order.list.builder.OrderViewBuilder
import ru.jalsania.stolichki.ui.products.v2.data.ProductData
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.stolichki.utils.ViewUtils
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

/**
 * Adapters and controller providers are fragment fields, so they survive view recreation; each
 * onViewReady reattaches them to the new views.
 */
class MainV2Fragment : BaseFlowFragment(R.layout.fragment_main_v2) {

    /**
     * Read only inside the viewModel lazy block, so it must be injected before viewModel is first
     * touched or the lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: MainViewModel_AssistedFactory

    @Inject
    lateinit var mainViewBuilder: MainViewBuilder

    @Inject
    lateinit var cardViewBuilder: CardViewBuilder

    @Inject
    lateinit var orderViewBuilder: OrderViewBuilder

    /**
     * Never called in this class; only whether it was injected decides if the voice search button
     * is shown.
     */
    @Inject
    lateinit var deepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    @Inject
    lateinit var yandexMetricaController: YandexMetricaController

    /**
     * The one running auto-scroll loop for the promotion pager; startAutoScroll cancels the
     * previous job before storing a new one, so loops never stack.
     */
    private var autoScrollJob: Job? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so access is expected from the main thread only.
     * The provider is scoped to this fragment, so the factory runs only when no MainViewModel is
     * stored for it yet; later accesses reuse that instance, and each interactor is taken from its
     * provider with get() only at that moment.
     */
    internal val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds MainViewModel; the cast holds
            // because the provider is only asked for MainViewModel::class.java.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MainViewModel(
                    arguments,
                    viewModelFactory.authInteractor.get(),
                    viewModelFactory.cityInteractor.get(),
                    viewModelFactory.orderInteractor.get(),
                    viewModelFactory.promotionInteractor.get(),
                    viewModelFactory.productInteractor.get(),
                    viewModelFactory.favoriteProductInteractor.get(),
                    viewModelFactory.productFilterInteractor.get(),
                    viewModelFactory.pharmacyFilterInteractor.get(),
                    viewModelFactory.cartInteractor.get(),
                    viewModelFactory.cardInteractor.get(),
                    viewModelFactory.storyInteractor.get(),
                    viewModelFactory.captchaInteractor.get(),
                    viewModelFactory.jetBannersInteractor.get(),
                    viewModelFactory.localNavigationHolder.get(),
                    viewModelFactory.messageController.get(),
                    viewModelFactory.yandexMetricaController.get(),
                    viewModelFactory.connectivityChecker.get(),
                    viewModelFactory.applicationPreference.get(),
                    viewModelFactory.mainTabsEventBus.get(),
                    viewModelFactory.dispatchersProvider.get(),
                ) as T
        })[MainViewModel::class.java]
    }

    /**
     * Created once, on the first onViewReady, and kept across view recreations; the bindAdapter
     * call for promotionBanners dereferences it with !!.
     */
    private var promotionControllerProvider: PromotionControllerProvider? = null

    /**
     * Binding to the current view; only valid between view creation and destruction, which is why
     * the auto-scroll loop is tied to the view lifecycle.
     */
    private val vb by viewBinding(FragmentMainV2Binding::bind)

    private val storyBannersAdapter = EasyAdapter()

    /**
     * A story tap first tells the ViewModel, then reports the story id as a string under the
     * StoryBanner action; the favourite entry opens its screen with an empty bundle.
     */
    private val storyBannerControllerProvider = StoryBannerControllerProvider(
        onFavoriteClick = {
            viewModel.router.navigateTo("story_favourite_fragment_screen", TransitionData(Bundle()))
        },
        onStoryClick = { story ->
            val clickedId = story.id
            viewModel.onStoryClicked(clickedId)
            yandexMetricaController
                .reportClientAction("StoryBanner", clickedId.toString())
        },
    )

    /**
     * Backs the promotion ViewPager2; its itemCount is the modulus used by startAutoScroll to wrap
     * around.
     */
    private val promotionsAdapter = EasyAdapter()

    /**
     * One provider serves all three product lists; each item carries its own compilationType,
     * which picks the analytics event name for clicks and views.
     */
    private val compilationProductControllerProvider = CompilationProductControllerProvider(
        onProductClick = { item ->
            val product = item.product
            val compilationType = item.compilationType
            val eventName = when (compilationType) {
                is CompilationType.UsersChoice -> "Click_customer_choice"
                is CompilationType.AlwaysHealthy -> "Click_profit_offers"
                is CompilationType.NewProducts -> "Click_new_items"
                is CompilationType.SimilarDrags -> if (product.isSimilar) "Click_analog_product" else null
                else -> null
            }
            if (eventName != null) {
                // eventName is null for a SimilarDrags product whose isSimilar is false and for
                // any other compilation type, so nothing is reported then, but navigation to the
                // product screen below still happens. For example, a UsersChoice item reports
                // Click_customer_choice with its product id and the main-screen parent value.
                viewModel.yandexMetricaController.reportClientAction(
                    eventName,
                    YandexMetricaController.buildJsonParams(
                        listOf(product.id, CompilationParentScreen.MAIN_SCREEN.value)
                    )
                )
            }
            val bundle = bundleOf("product_details_arg_params" to ProductDetailsInfoScreen.Params(product, ""))
            viewModel.router.navigateTo("product_fragment_screen", TransitionData(bundle))
        },
        onFavoriteClick = { item ->
            viewModel.state.loadingState.setValue(LoadingState.Transparent)
            viewModel.toggleFavoriteProduct(item)
        },
        // The product's type labels report no type here, only the touched view
        onScrollTouch = { },
        onProductBound = { item ->
            val product = item.product
            val compilationType = item.compilationType
            // Each product is reported only once per screen
            if (viewModel.viewedProductIds.add(product.id)) {
                // Same mapping as for clicks, with View_ names in place of Click_ names.
                val eventName = when (compilationType) {
                    is CompilationType.UsersChoice -> "View_customer_choice"
                    is CompilationType.AlwaysHealthy -> "View_profit_offers"
                    is CompilationType.NewProducts -> "View_new_items"
                    is CompilationType.SimilarDrags -> if (product.isSimilar) "View_analog_product" else null
                    else -> null
                }
                // With a null name the id is still added to viewedProductIds, so that product is
                // not checked again on later binds.
                if (eventName != null) {
                    viewModel.yandexMetricaController.reportClientAction(
                        eventName,
                        YandexMetricaController.buildJsonParams(
                            listOf(product.id, CompilationParentScreen.MAIN_SCREEN.value)
                        )
                    )
                }
            }
        },
        onAddValue = { item, count ->
            if (count == 0) {
                // A count of zero does not go through updateProductCount: the item and its type
                // are put on the ViewModel as pendingProduct and _compilationType, and
                // deleteLastProductItem is then called with no arguments.
                viewModel.pendingProduct = item
                viewModel._compilationType = item.compilationType
                viewModel.deleteLastProductItem()
            } else {
                // Any nonzero count, for example 3, is passed with the item's own compilation
                // type.
                viewModel.updateProductCount(item, count, item.compilationType)
            }
        }
    )

    /**
     * Bindings below route popularProducts into usersChoiceAdapter, newProducts into
     * alwaysHealthyAdapter and discountProducts into newProductsAdapter.
     */
    private val usersChoiceAdapter = EasyAdapter()
    private val alwaysHealthyAdapter = EasyAdapter()
    private val newProductsAdapter = EasyAdapter()
    private val orderActiveAdapter = EasyAdapter()
    /**
     * Its detailsFlow and qrFlow are collected in onViewReady to open order details or the QR
     * dialog.
     */
    private val orderActiveController = OrderActiveController()
    /**
     * Milliseconds between automatic promotion page changes; also the pause before the first
     * change after a restart.
     */
    private val autoScrollDelay = 7000L

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Listeners are registered on the activity's fragment manager with this fragment as lifecycle
     * owner, so each one is removed when the fragment is destroyed and a result set while it is
     * not started is delivered once it starts. Doing it in onCreate rather than per view gives one
     * registration per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each request key gets its own MainFragmentResultListener with a distinct integer;
        // MainFragmentResultListener, not this fragment, decides what each integer does with the
        // result.
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "ExtraData.Clubs.RequestKey.ClubScreenRequestKey",
                this,
                MainFragmentResultListener(this, 2)
            )
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "ExtraData.Cosmetic.RequestKey",
                this,
                MainFragmentResultListener(this, 3)
            )
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "main_fragment_edit_user_request_key",
                this,
                MainFragmentResultListener(this, 0)
            )
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "main_fragment_delete_product_request_key",
                this,
                MainFragmentResultListener(this, 4)
            )
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "main_fragment_pharmacy_available_request_key",
                this,
                MainFragmentResultListener(this, 1)
            )
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "main_fragment_card_demonstration_question_request_key",
                this,
                MainFragmentResultListener(this, 5)
            )
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "main_fragment_city_selectable_fragment_result",
                this,
                MainFragmentResultListener(this, 6)
            )
    }

    /**
     * The loop runs in the view's lifecycle scope and reads vb; cancelling and nulling it here
     * drops the reference so the next startAutoScroll begins without a stale job.
     */
    override fun onDestroyView() {
        autoScrollJob?.cancel()
        autoScrollJob = null
        super.onDestroyView()
    }

    /**
     * Each resume notifies every MainTabsListener fragment, retries only the sections still
     * holding loading placeholders when connectivity is available, synchronizes data either way
     * and restarts auto-scroll.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
            .forEach { it.onCitySelected() }
        viewModel.apply {
            if (checkConnectivity()) {
                // Stories are retried if any element is a LoadingStory, while the other sections
                // use contains, which relies on equality with PromotionData.LoadingPromotion or
                // ProductData.LoadingProduct(0).
                if (state.storyBanners.valueOrDefault(emptyList()).any { it is StoryBannerData.LoadingStory }) launch { loadStories() }
                if (state.promotionBanners.valueOrDefault(emptyList()).contains(PromotionData.LoadingPromotion)) launch { loadPromotions() }
                // For example, popularProducts still containing LoadingProduct(0) requests the
                // UsersChoice compilation again; newProducts maps to AlwaysHealthy and
                // discountProducts to NewProducts.
                if (state.popularProducts.valueOrDefault(emptyList()).contains(ProductData.LoadingProduct(0))) loadCompilationByType(CompilationType.UsersChoice())
                if (state.newProducts.valueOrDefault(emptyList()).contains(ProductData.LoadingProduct(0))) loadCompilationByType(CompilationType.AlwaysHealthy())
                if (state.discountProducts.valueOrDefault(emptyList()).contains(ProductData.LoadingProduct(0))) loadCompilationByType(CompilationType.NewProducts())
            }
            // Runs whether or not the connectivity check passed.
            synchronizeData()
        }
        // Safe to call on every resume because startAutoScroll cancels any job already running.
        startAutoScroll()
    }

    /**
     * Runs for every new view; firstNotNullOf needs at least one MainTabsListener fragment whose
     * onHomeOpened gives a non-null value, stops at the first such one and throws
     * NoSuchElementException if none does.
     */
    override fun onViewReady(savedInstanceState: Bundle?, isFirstStart: Boolean) {
        requireActivity().supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
            .firstNotNullOf { it.onHomeOpened() }
        // The voice search button appears only when a speech recognizer was injected.
        vb.searchProduct.thirdButton.isVisible = this::deepLinkSpeechRecognizer.isInitialized
        if (promotionControllerProvider == null) {
            // Page width is the full display width minus 60dp and 8dp; on a 1080px display at
            // density 3 that is 1080 − 180 − 24 = 876px. System resources give the whole display's
            // metrics, not the window's.
            val metrics = Resources.getSystem().displayMetrics
            val width = (metrics.widthPixels -
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, metrics) -
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics))
                .toInt()
            promotionControllerProvider = PromotionControllerProvider(
                width,
                { item ->
                    val id = item.id
                    // A promotion tap reports Click_sales with its id, title and the main-screen
                    // parent value, then opens the promotion details screen with the id.
                    viewModel.yandexMetricaController.reportClientAction(
                        "Click_sales",
                        YandexMetricaController.buildJsonParams(
                            listOf(id, item.title, PromotionParentScreen.MAIN_SCREEN.value)
                        )
                    )
                    val bundle = Bundle()
                    bundle.putParcelable("promotion_details_arg_params", PromotionDetailsScreen.Params(id))
                    viewModel.router.navigateTo("promotion_details_fragment_screen", TransitionData(bundle))
                },
                { item ->
                    val id = item.id
                    // Each promotion is reported only once per screen
                    if (viewModel.viewedPromotionIds.add(id)) {
                        viewModel.yandexMetricaController.reportClientAction(
                            "View_sales",
                            YandexMetricaController.buildJsonParams(
                                listOf(id, item.title, PromotionParentScreen.MAIN_SCREEN.value)
                            )
                        )
                    }
                }
            )
        }
        // Orders scroll horizontally; the decoration's offset override sets a fixed 8dp on the
        // right of every order, the last one included, instead of the default offset.
        vb.orderActive.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = orderActiveAdapter
            addItemDecoration(object : DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL) {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val orderAdapter = vb.orderActive.recyclerView.adapter
                    if (orderAdapter != null) {
                        orderAdapter.itemCount
                        outRect.right = ViewUtils.dpToPx(8f)
                    }
                }
            }.apply {
                setDrawable(ColorDrawable(resources.getColor(R.color.lightColorPrimary)))
            })
        }
        // Two pages on each side stay laid out, and ViewPager2's internal RecyclerView at child
        // index 0 has clipping turned off so neighbouring pages can draw outside the padding while
        // the transformer moves them.
        vb.viewPagerPromotions.apply {
            adapter = promotionsAdapter
            offscreenPageLimit = 2
            (getChildAt(0) as RecyclerView).clipToPadding = false
            (getChildAt(0) as RecyclerView).clipChildren = false
            val transformer = CompositePageTransformer()
            transformer.addTransformer(ProductDetailsPageTransformer(2))
            setPageTransformer(transformer)
        }
        vb.recyclerStories.apply {
            adapter = storyBannersAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL) {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // With 5 stories, positions 0 to 3 get 8dp on the right and position 4 gets
                    // none.
                    val storiesAdapter = this@apply.adapter
                    if (storiesAdapter != null) {
                        val itemCount = storiesAdapter.itemCount
                        // No spacing after the last story
                        if (parent.getChildAdapterPosition(view) != itemCount - 1) {
                            outRect.right = ViewUtils.dpToPx(8f)
                        }
                    }
                }
            }.apply {
                setDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(this@MainV2Fragment.requireContext(), R.color.lightColorPrimary)
                    )
                )
            })
        }
        // Each product list drops its item animator, so replacing items with setItems does not
        // animate, and turns off the over-scroll glow; the three lists are set up the same way.
        vb.recyclerUsersChoice.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            itemAnimator = null
            adapter = usersChoiceAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        vb.recyclerAlwaysHealthy.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            itemAnimator = null
            adapter = alwaysHealthyAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        vb.recyclerNewProducts.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            itemAnimator = null
            adapter = newProductsAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Taps go to MainV2ClickListener with an integer that it maps to an action; only the voice
        // search button is handled inline.
        vb.apply {
            searchProduct.root.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 7))
            searchProduct.secondButton.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 10))
            searchProduct.thirdButton.setOnClickListener {
                // The search results screen starts the voice recognition itself
                viewModel.router.navigateTo(
                    "search_product_results_fragment_screen",
                    TransitionData(
                        bundleOf(
                            "search_product_result_params" to SearchProductResultScreen.Params(isOpenSpeechRecognizer = true)
                        )
                    )
                )
            }
            cardBanner.bottomLayout.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 1))
            cardBanner.root.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 2))
            textUsersChoiceAll.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 3))
            textAlwaysHealthyAll.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 4))
            textNewProductsAll.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 5))
            promotionsAll.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 12))
        }
        // Touching the pager stops auto-scroll and releasing restarts it, so a page change comes a
        // full 7 seconds after the user lets go rather than in the middle of a drag.
        vb.viewPagerPromotions.attachAutoScrollController(
            onTouchDown = { autoScrollJob?.cancel(); autoScrollJob = null },
            onTouchUp = { startAutoScroll() }
        )
        vb.orderActive.apply {
            firstText.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 8))
            imageView.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 9))
        }
        vb.cityPreview.root.setOnClickListener(MainV2ClickListener(this@MainV2Fragment, 0))
        // Both collectors live in the view's lifecycle scope, so they stop with the view and a
        // fresh pair starts with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            orderActiveController.detailsFlow.collect { order ->
                viewModel.openOrderDetails()
                // The order status is passed as its enum ordinal, so the receiving screen depends
                // on the enum's declaration order.
                val params = OrderDetailsScreen.Params(order.orderId, order.orderStatusId.ordinal, "")
                val bundle = bundleOf("order_details_arg_params" to params)
                viewModel.router.navigateTo("order_details_fragment_screen", TransitionData(bundle))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            orderActiveController.qrFlow.collect { order ->
                viewModel.showQrDialog(order)
            }
        }
        // receiveAsFlow hands each event to one collector only, so an event is consumed once;
        // kinds not listed fall to else and are dropped.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this@MainV2Fragment) { event ->
            when (event) {
                is MainEvent.ShowEditUserData -> mainViewBuilder.showWithArgs(
                    requireActivity(),
                    "EditUserData.View",
                    event.args
                )

                is MainEvent.ShowLoyaltyCongratulations -> mainViewBuilder.showWithArgs(
                    requireActivity(),
                    "CongratulationsLoyalty.View",
                    event.args
                )

                is MainEvent.ShowRemovalProductConfirmation -> mainViewBuilder.showWithArgs(
                    requireActivity(),
                    "DeleteProductView",
                    event.args
                )

                is MainEvent.ErrorEventMessage -> {
                    // Errors appear as a short Snackbar anchored to this fragment's root view.
                    val message = event.message
                    val snackBar = Snackbar.make(
                        requireView(),
                        message,
                        Snackbar.LENGTH_SHORT
                    )
                    snackBar
                        .show()
                }

                is MainEvent.ShowProductType -> mainViewBuilder.showWithArgs(
                    requireActivity(),
                    "ProductTypeView",
                    event.args
                )

                is MainEvent.ShowPharmacyAvailability -> mainViewBuilder.showWithArgs(
                    requireActivity(),
                    "PharmacyAvailability",
                    event.args
                )

                is MainEvent.OpenDeepLink -> DeepLinkImpl(requireContext(), null).launchIntent()

                is MainEvent.ShowCardDemonstrationQuestion -> cardViewBuilder.showWithArgs(
                    requireActivity(),
                    "CardDemonstration.Question",
                    event.args
                )

                is MainEvent.ShowCardDemonstration -> cardViewBuilder.show(
                    requireActivity(),
                    "CardDemonstration.Card"
                )

                is MainEvent.ShowOrderQrEvent -> orderViewBuilder.showInFragment(
                    event.args,
                    this@MainV2Fragment,
                    "order_qr_screen",
                )

                is MainEvent.OpenStory -> mainViewBuilder.showInFragment(
                    event.args,
                    this@MainV2Fragment,
                    "StoriesSlider.View",
                )

                is MainEvent.CitySelectableDialog -> {
                    // The keyboard is hidden before the city selector opens over the screen.
                    AndroidUtils.hideKeyboard(requireActivity())
                    mainViewBuilder.showWithArgs(
                        requireActivity(),
                        "city_selectable_screen",
                        event.args,
                    )
                }

                else -> Unit
            }
        }
        // Bindings rely on promotionControllerProvider having been created earlier in this method.
        viewModel.state.apply {

            // Without card data only the bottom layout is shown; with data the top layout, code
            // image and balance label replace it.
            bindProperty(selectedItem) { data ->
                vb.cardBanner.apply {
                    if (data == null) {
                        bottomLayout.isVisible = true
                        secondIcon.isVisible = false
                        firstIcon.isVisible = false
                    } else {
                        val cardPostFix = data.balanceString
                        val cardPrefix = data.isLocked
                        val target = data.balanceValue
                        val firstIconBitmap = data.codeImage
                        if (firstIconBitmap != null) firstIcon.setImageBitmap(firstIconBitmap)
                        label.text = if (cardPrefix) {
                            getString(R.string.label_scan_card_prefix)
                        } else {
                            String.format(
                                getString(R.string.banner_card_points_points_text),
                                resources.getQuantityString(
                                    R.plurals.plurals_main_points_label,
                                    target.toInt(),
                                    cardPostFix
                                )
                            )
                        }
                        // A locked card shows the scan prefix at 14sp; otherwise the balance label
                        // is 30sp.
                        if (cardPrefix) {
                            label.textSize = 14f
                            label.text = getString(R.string.label_scan_card_prefix)
                        } else {
                            label.textSize = 30f
                            // toInt truncates toward zero, so a balance of 125.7 selects the
                            // plural form for 125.
                            val intTarget = target.toInt()
                            val fullLabel = String.format(
                                resources.getQuantityString(
                                    R.plurals.plurals_main_points_label,
                                    intTarget,
                                    cardPostFix
                                ),
                                target
                            )

                            val builder = SpannableString(fullLabel)
                            // Everything after the whole number is drawn smaller
                            val deltaTextStart = intTarget.toString().length + 1
                            val deltaTextEnd = builder.length
                            builder.setSpan(
                                AbsoluteSizeSpan(ViewUtils.dpToPx(16f)),
                                deltaTextStart,
                                deltaTextEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            label.text = builder
                        }
                        // If beginDelayedTransition throws, the visibility changes after it in
                        // this block do not run and the error is only logged.
                        try {
                            TransitionManager.beginDelayedTransition(rootView, null)
                            topLayout.isVisible = true
                            bottomLayout.isVisible = false
                            firstIcon.isVisible = true
                            label.isVisible = true
                        } catch (e: Exception) {
                            Logger.e(e, "Error beginDelayedTransition")
                        }
                    }
                }
            }

            // The active orders section is hidden when the order list is empty.
            bindProperty(items) { orderList ->
                val listEasy = ItemList().apply { addAll(orderList, orderActiveController) }
                orderActiveAdapter.setItems(listEasy)
                vb.orderActive.rootLayout.isVisible = orderList.isNotEmpty()
            }

            bindProperty(loadingState) {
                vb.loadingView.applyLoadingState(it)
            }

            // Non-null here because the provider is created at the top of onViewReady whenever it
            // is still missing.
            bindAdapter(
                promotionBanners,
                promotionsAdapter,
                promotionControllerProvider!!
            )

            // Header and see-all link are hidden while the list is empty; the same holds for the
            // other two product sections.
            bindProperty(popularProducts) { products ->
                vb.textUsersChoice.isVisible = products.isNotEmpty()
                vb.textUsersChoiceAll.isVisible = products.isNotEmpty()
                val list = ItemList().apply { addAll(products, compilationProductControllerProvider) }
                usersChoiceAdapter.setItems(list)
            }

            bindProperty(newProducts) { products ->
                vb.textAlwaysHealthy.isVisible = products.isNotEmpty()
                vb.textAlwaysHealthyAll.isVisible = products.isNotEmpty()
                val list = ItemList().apply { addAll(products, compilationProductControllerProvider) }
                alwaysHealthyAdapter.setItems(list)
            }

            bindProperty(discountProducts) { products ->
                vb.textNewProducts.isVisible = products.isNotEmpty()
                vb.textNewProductsAll.isVisible = products.isNotEmpty()
                val list = ItemList().apply { addAll(products, compilationProductControllerProvider) }
                newProductsAdapter.setItems(list)
            }

            // storyBanners is bound twice: once to fill the adapter and once to toggle the section
            // title.
            bindAdapter(
                storyBanners,
                storyBannersAdapter,
                storyBannerControllerProvider,
            )

            bindProperty(storyBanners) { list ->
                vb.centerContainerStoriesTitle.isVisible = list.isNotEmpty()
            }

            bindProperty(title) { text -> vb.cityPreview.textView.text = text }

        }
    }

    /**
     * Every 7 seconds the pager moves one page forward and wraps: with 4 pages, page 3 goes to (3
     * + 1) % 4 = 0. With no adapter, or 0 or 1 pages, nothing moves but the loop keeps checking
     * until cancelled.
     */
    private fun startAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(autoScrollDelay)
                val count = vb.viewPagerPromotions.adapter?.itemCount ?: 0
                if (count > 1) {
                    val next = (vb.viewPagerPromotions.currentItem + 1) % count
                    vb.viewPagerPromotions.setCurrentItem(next, true)
                }
            }
        }
    }

    companion object
}
