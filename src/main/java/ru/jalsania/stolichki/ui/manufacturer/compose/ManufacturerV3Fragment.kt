/*
 * Hosts the manufacturer screen: a Jetpack Compose UI inside a fragment whose state and logic live
 * in ManufacturerV3ViewModel. Dagger injects the dependencies, and the view model is built from
 * them by a hand-written factory. User actions from the Compose tree go to view model calls or
 * router transitions. One-shot events from the view model's channel open overlay screens through
 * SearchProductsViewBuilder. Answers from those overlays return as fragment results on the
 * activity's fragment manager and are handed back to the view model, which closes the loop.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.ui.compose.theme.AppTheme
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.compilation.v2.vertical.CompilationVerticalV2Screen
import ru.jalsania.stolichki.ui.compose.theme.AppTheme
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterScreen
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionScreen
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.ui.tabs.MainTabsListener

/**
 * Fragment for one manufacturer's product listing, with search, filters, sorting, favorites, voice
 * search and promotion banners. onCreateView always returns a ComposeView, and onViewReady relies
 * on that when it casts view back to ComposeView.
 */
class ManufacturerV3Fragment : BaseFlowFragment(0) {

    /**
     * Supplies every dependency of the view model. It must be injected before viewModel is first
     * read, because the factory below dereferences it.
     */
    @Inject
    lateinit var vmFactory: ManufacturerV3ViewModel_AssistedFactory

    /**
     * Opens overlay screens by string key on the activity. Every event branch in onViewReady goes
     * through it.
     */
    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    /**
     * Only its initialization state is read in this class. The Compose screen gets it as
     * onOfferProduct.
     */
    @Inject
    lateinit var deepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    /**
     * ViewModelProvider keeps one instance per fragment across configuration changes. The factory
     * therefore runs only when no instance is stored yet, and the fragment's arguments are
     * captured at that first creation. LazyThreadSafetyMode.NONE assumes reads happen on the main
     * thread only, as they do from lifecycle callbacks and UI lambdas.
     */
    val viewModel: ManufacturerV3ViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // Ignores modelClass and always builds ManufacturerV3ViewModel. Each dependency is
                // fetched with get() at creation time, so nothing is resolved until the view model
                // is first needed.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ManufacturerV3ViewModel(
                        arguments,
                        vmFactory.productInteractor.get(),
                        vmFactory.cartInteractor.get(),
                        vmFactory.authInteractor.get(),
                        vmFactory.productFilterInteractor.get(),
                        vmFactory.sortingInteractor.get(),
                        vmFactory.favoriteProductInteractor.get(),
                        vmFactory.localNavigationHolder.get(),
                        vmFactory.yandexMetricaController.get(),
                        vmFactory.cityInteractor.get(),
                        vmFactory.cosmeticInteractor.get(),
                        vmFactory.promotionInteractor.get(),
                        vmFactory.filterInfoMapper.get(),
                        vmFactory.messageController.get(),
                        vmFactory.dispatchersProvider.get(),
                    ) as T
                }
            }
        ).get(ManufacturerV3ViewModel::class.java)
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Registers the result listeners in onCreate so they already exist when an overlay opened
     * earlier delivers its answer, including after the fragment is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key matches a requestKey given to an overlay from this fragment, such as the speech
        // screen and the market dialog in onViewReady. Listeners sit on the activity's fragment
        // manager, which holds one listener per key, with this fragment as lifecycle owner.
        // Results therefore arrive only while the fragment is started, and every key goes to
        // handleFragmentResult, which tells them apart by requestKey.
        listOf(
            "manufacturer_auth_require_fragment_result",
            "manufacturer_sort_products_fragment_result",
            "manufacturer_delete_product_fragment_result",
            "manufacturer_pharmacies_available_fragment_result",
            "manufacturer_speech_recognition_fragment_result",
            // Fired when the market dialog from the VoiceSearch branch reports back.
            "manufacturer_suggest_navigate_to_market_fragment_result",
        ).forEach { key ->
            requireActivity().supportFragmentManager.setFragmentResultListener(key, this) { requestKey, bundle ->
                viewModel.handleFragmentResult(args = bundle, requestKey = requestKey)
            }
        }
    }

    /**
     * Returns a bare ComposeView. Its content is set later in onViewReady, once the view model
     * wiring is in place.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View = ComposeView(requireContext())

    /**
     * Starts data sync, collects view model events and sets the Compose content. Each call starts
     * a new event collection and replaces the content.
     */
    override fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {
        // Runs in the view model's scope, so the sync is not tied to this view's lifetime.
        viewModel.launch { synchronizeProductsData(viewModel) }
        // Only fragments added directly to the activity's manager are checked, not child
        // fragments. Each one implementing MainTabsListener is told that a city was selected.
        requireActivity().supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
            .forEach { it.onCitySelected() }

        // receiveAsFlow hands each channel element to a single collector. An event is handled once
        // and is not replayed when the view is created again.
        observeEvents(viewModel.eventChannel.receiveAsFlow(), this) { event ->
            when (event) {
                is ManufacturersEvent.UserNotAuthorizedErrorEvent -> {
                    // The keyboard is hidden before each overlay appears so it does not cover the
                    // overlay. The same pattern repeats in the branches below.
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "SearchProducts.AuthRequire.View", event.args)
                }
                is ManufacturersEvent.ShowProductType -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "ProductTypeView.View", event.args)
                }
                is ManufacturersEvent.ShowRemovalConfirmationEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "DeleteProductScreen.View", event.args)
                }
                is ManufacturersEvent.ShowPharmacyAvailability -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "PharmacyAvailability.View", event.args)
                }
                is ManufacturersEvent.SortProductsDialogEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "SearchProducts.Filter.Sort.View", event.args)
                }
                is ManufacturersEvent.VoiceSearch -> {
                    val initiator = AppConstants.RequestCode.requestCodeOne
                    // Picks the overlay by whether the device offers speech recognition. If it
                    // does, the speech screen opens. If not, a confirm dialog opens instead, and
                    // its answer returns under a key registered in onCreate.
                    when (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
                        true -> {
                            // The request key makes the recognized text come back through the
                            // onCreate listener into handleFragmentResult.
                            val speechArgs = SpeechRecognitionScreen.Params("manufacturer_speech_recognition_fragment_result")
                            hideKeyboard()
                            searchProductsViewBuilder.showWithArgs(requireActivity(), "SpeechRecognition.View", bundleOf("speech_recognition_arg_params" to speechArgs))
                        }
                        else -> {
                            // The titles come from string resources, so they follow the current
                            // locale.
                            val dialogArgs = CommonDialogScreen.Params(
                                requestKey = "manufacturer_suggest_navigate_to_market_fragment_result",
                                title = requireContext().getString(R.string.speech_recognizer_voice_title),
                                message = requireContext().getString(R.string.speech_recognizer_voice_description),
                                positiveButtonTitle = requireContext().getString(R.string.confirm_button),
                                negativeButtonTitle = requireContext().getString(R.string.cancel)
                            )
                            searchProductsViewBuilder.showWithArgs(
                                requireActivity(),
                                "CommonQuestion.View",
                                bundleOf("common_dialog_arg_params" to dialogArgs)
                            )
                        }
                    }
                }
                is ManufacturersEvent.OpenDeepLink -> DeepLinkImpl(requireContext(), event.deepLink).launchIntent()
                is ManufacturersEvent.OpenMarket -> openMarket()
            }
        }
        (view as ComposeView).setContent {
            // Every state the screen observes comes from the view model. The fragment holds no UI
            // state of its own.
            AppTheme {
                ManufacturerScreenView(
                    pagingData = viewModel.pagingData,
                    manufacturerState = viewModel.manufacturerState,
                    manufState = viewModel.pageItemState,
                    searchQueryState = viewModel.searchInput,
                    filterPreviewState = viewModel.filterPreviewState,
                    filtersState = viewModel.pricePair,
                    onAction = { action ->
                        when (action) {
                            is ManufacturerAction.ProductUpdateCount -> {
                                // Sends the new count straight to the view model without going
                                // through a coroutine here.
                                viewModel.updateProductCount(product = action.product, newCount = action.count)
                            }
                            is ManufacturerAction.ProductFavoriteChange -> {
                                // Starts a toggle only if no earlier favorite job exists or it has
                                // finished. If the user taps twice quickly, the second tap is
                                // dropped while the first toggle is still running.
                                if ((viewModel.initJob?.isActive ?: false).not()) {
                                    viewModel.initJob = viewModel.launch { viewModel.toggleFavoriteProduct(product = action.product) }
                                }
                            }
                            is ManufacturerAction.ProductDetails -> {
                                // Opens product details by pushing a route on the tabs router,
                                // with the product carried in the bundle.
                                val args = ProductDetailsInfoScreen.Params(product = action.productVO, requestKey = "")
                                viewModel.mainTabsRouter.forward("product_fragment_screen", TransitionData(bundleOf("product_details_arg_params" to args)))
                            }
                            is ManufacturerAction.ProductTypeHint -> {
                                viewModel.launch { viewModel.showProductTypeHint(action.productType) }
                            }
                            is ManufacturerAction.FilterDetails -> {
                                // The filter screen receives the view model's current price range
                                // and the MANUFACTURER screen type.
                                val args = SearchProductFilterScreen.Params(
                                    requestKey = "manufacturer_search_filters_fragment_result",
                                    prices = viewModel.filterPrices,
                                    screenType = SearchProductFilterScreen.ScreenType.MANUFACTURER
                                )
                                viewModel.mainTabsRouter.forward("product_filters_screen", TransitionData(bundleOf("search_product_filter_params" to args)))
                            }
                            is ManufacturerAction.FilterItemDelete -> {
                                // Removes one filter chip. The view model is expected to refresh
                                // the listing afterwards.
                                viewModel.launch { viewModel.removeFilterItem(action.filterItemView) }
                            }
                            is ManufacturerAction.FiltersClearAll -> {
                                // Clears all filters in the view model scope.
                                viewModel.launch { viewModel.resetFilters() }
                            }
                            is ManufacturerAction.SortingDetails -> {
                                // Works like the favorite guard: while a sort job is active,
                                // further sort taps are ignored.
                                if ((viewModel.badsJob?.isActive ?: false).not()) {
                                    viewModel.badsJob = viewModel.launch { viewModel.sortProducts() }
                                }
                            }
                            is ManufacturerAction.BackNavigation -> viewModel.mainTabsRouter.back()
                            is ManufacturerAction.SearchProductsQuery -> {
                                // A query is sent only if it is empty or has at least two
                                // characters. For example, "" is sent (clearing the search), "a"
                                // is ignored and "ab" is sent.
                                if (action.searchQuery.isEmpty() || action.searchQuery.length >= 2) {
                                    viewModel.launch { viewModel.searchProductsQuery(query = action.searchQuery) }
                                }
                            }
                            is ManufacturerAction.ScanBtnClicked -> {
                                viewModel.mainTabsRouter.forward(
                                    "scan_product_fragment_screen", TransitionData(
                                        bundleOf("ExtraData.Initiator.View" to 4)
                                    )
                                )
                            }
                            is ManufacturerAction.VoiceBtnClicked -> {
                                // The view model decides what to do and can answer with a
                                // VoiceSearch event, which the event branch above handles.
                                viewModel.launch { viewModel.speechRecognitionBtnClicked() }
                            }
                            is ManufacturerAction.NavigateInSearch -> {
                                // Default Params are passed, so the results screen starts with no
                                // preset query.
                                val args = SearchProductResultScreen.Params()
                                viewModel.mainTabsRouter.forward("search_product_results_fragment_screen", TransitionData(bundleOf(
                                    "search_product_result_params" to args)))
                            }
                            is ManufacturerAction.JsonItemClicked -> {
                                // Opens a compilation by its title, along with the index of the
                                // clicked item.
                                val args = CompilationVerticalV2Screen.Params(CompilationType.CompilationId(title = action.compilationTitle), action.index)
                                viewModel.mainTabsRouter.forward("compilation_vertical_fragment_screen", TransitionData(bundleOf("compilation_arg_params" to args)))
                            }
                            is ManufacturerAction.SaveScrolledPosition -> {
                                action.scrollPosition?.let { viewModel.pricePair = Pair(it.first, it.second) }
                            }
                            is ManufacturerAction.PromotionBannerClicked -> {
                                // A positive saleAdvId takes priority and opens promotion details.
                                // Otherwise a non-empty link is turned into a deep link event.
                                // With neither, the tap does nothing. For example, saleAdvId 0
                                // with a link set leads to emitPromotionDeepLink.
                                when (action.banner.saleAdvId > 0L) {
                                    true -> {
                                        val args = PromotionDetailsScreen.Params(promotionId = action.banner.saleAdvId)
                                        viewModel.mainTabsRouter.forward("promotion_details_fragment_screen", TransitionData(bundleOf("promotion_details_arg_params" to args)))
                                    }
                                    else -> if (action.banner.link.isNotEmpty()) {
                                        viewModel.launch { viewModel.emitPromotionDeepLink(action) }
                                    }
                                }
                            }
                        }
                    },
                    onOfferProduct = this@ManufacturerV3Fragment::deepLinkSpeechRecognizer.isInitialized
                )
            }
        }
    }

    /**
     * Opens the store page of the voice search app, which the speech screen needs.
     */
    private fun openMarket() {
        // Any failure from startActivity, such as no app able to handle the market URI, is caught
        // and discarded. The tap then does nothing.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.googlequicksearchbox")))
        }
    }

    companion object
}
