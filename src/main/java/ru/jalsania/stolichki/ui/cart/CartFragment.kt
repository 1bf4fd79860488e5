/*
 * Shows the shopping cart screen: a vertical list of cart items, a horizontal compilation list,
 * and buttons for checkout, delivery, coupons, pharmacy choice and manual or voice product search.
 * User actions go to CartViewModel, and its state is drawn through bindProperty. One-off
 * navigation and dialogs arrive as CartEvent values on the view model's event channel and become
 * screens through CartViewBuilder. Results from those screens return through fragment-result
 * listeners registered in onCreate, and each one is handed to viewModel.onFragmentResult. Voice
 * search launches the system speech recognizer, and onActivityResult turns its first result into a
 * search query.
 */
package ru.jalsania.stolichki.ui.cart

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.material.datepicker.d
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.bindVisible
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.common.markets.GoogleAppReviewHelper
import ru.jalsania.stolichki.common.markets.RustoreAppReviewHelper
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.databinding.FragmentCartBinding
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.ui.cart.builder.CartViewBuilder
import ru.jalsania.stolichki.ui.cart.controller.CartControllerProvider
import ru.jalsania.stolichki.ui.cart.controller.CartFavoritePharmaciesController
import ru.jalsania.stolichki.ui.compilation.adapter.CompilationHorizontalAdapterDecorator
import ru.jalsania.stolichki.ui.main.MainListener
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.widget.WrapContentLinearLayoutManager
import ru.jalsania.core.viewmodel.assistedViewModels
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class CartFragment : BaseFlowFragment(R.layout.fragment_cart) {

    /**
     * The lateinit fields below are filled by AndroidSupportInjection in setupComponent. Reading
     * any of them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cartViewBuilder: CartViewBuilder

    @Inject
    lateinit var googleAppReviewHelper: GoogleAppReviewHelper

    @Inject
    lateinit var rustoreAppReviewHelper: RustoreAppReviewHelper

    @Inject
    lateinit var deepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    @Inject
    lateinit var cartViewModelFactory: CartViewModel_AssistedFactory

    @Inject
    lateinit var analytic: Analytic

    /**
     * Created on first access through the injected assisted factory. The factory must already be
     * injected by then, so viewModel must not be read before setupComponent has run.
     */
    internal val viewModel: CartViewModel by assistedViewModels { cartViewModelFactory.create() }
    /**
     * Adapter for binding.compilationRecycler. It is a field, so it keeps its items across view
     * recreation, and onDestroyView detaches it from the old view.
     */
    internal val horizontalAdapter = EasyAdapter()

    /**
     * Built on first use and then reused. Its click handler holds this fragment, so it must not
     * outlive the fragment.
     */
    internal val cartFavoriteController by lazy {
        CartFavoritePharmaciesController(CartFavoritePharmacyClickHandler(this))
    }

    internal val binding by viewBinding(FragmentCartBinding::bind)
    private val cartAdapter = EasyAdapter()
    private var mainListener: MainListener? = null
    /**
     * Stays null until onCreateOptionsMenu runs, and then refers to the menu that was last
     * inflated.
     */
    var menu: Menu? = null

    /**
     * Built lazily, once per fragment instance, and passed to ItemList.addAll on every items
     * update. The positional callbacks tie each cart row action to a view-model call or a handler.
     * Several slots share one call, such as openProductScreen and openSelectPharmacy, and some are
     * empty lambdas. The isInitialized flag is read only once, when the provider is first built.
     */
    private val controllerProvider by lazy {
        CartControllerProvider(
            {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .apply {
                        putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                    }

                // Uses the same request code as the voice button in onViewReady, so both
                // recognizer launches are handled by the single branch in onActivityResult.
                startActivityForResult(intent, AppConstants.RequestCode.requestCodeOne)
            },
            { viewModel.openProductScreen() },
            { viewModel.openProductScreen() },
            { viewModel.openProductScreen() },
            { viewModel.openSelectPharmacy() },
            { viewModel.openSelectPharmacy() },
            CartPharmacyCoordinatesHandler(this),
            CartPhoneCallHandler(this),
            CartCouponClickHandler(this),
            CartDeleteCouponHandler(this),
            { viewModel.tryReservationOrder() },
            CartProductDetailsHandler(this),
            CartIncreaseHandler(this),
            CartDecreaseHandler(this),
            CartToggleFavoriteHandler(this),
            {},
            CartBannerClickHandler(this),
            CartClearCartClickHandler(this),
            CartTypeProductClickHandler(this),
            { viewModel.openCatalog() },
            CartRemoveHandler(this),
            CartProductDetailsClickHandler(this),
            { product -> CartToggleFavoriteHandler(this)(product) },
            CartProductCountChangeHandler(this),
            {},
            CartCompilationClickHandler(this),
            CartProductDetailsClickHandler(this),
            this::deepLinkSpeechRecognizer.isInitialized,
            CartHintClickHandler(this)
        )
    }

    companion object {

        /**
         * A Toast duration constant, used for the add-to-favorite message.
         */
        private const val MESSAGE_FAVORITE_DURATION = Toast.LENGTH_LONG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Each listener is bound to this fragment's lifecycle, so results arrive only while the
        // fragment is at least STARTED, and the listener is removed when the fragment is
        // destroyed. Every key hands the bundle and key, in that order, to onFragmentResult, which
        // decides what each result means. Registering the same key again replaces the earlier
        // listener.
        with(requireActivity().supportFragmentManager) {
            setFragmentResultListener("cart_order_type_fragment_result", this@CartFragment) { key, bundle ->
                viewModel.onFragmentResult(bundle, key)
            }
            setFragmentResultListener("cart_delete_product_fragment_result", this@CartFragment) { key, bundle ->
                viewModel.onFragmentResult(bundle, key)
            }
            setFragmentResultListener("cart_clear_product_fragment_result", this@CartFragment) { key, bundle ->
                viewModel.onFragmentResult(bundle, key)
            }
            setFragmentResultListener("cart_coupon_fragment_result", this@CartFragment) { key, bundle ->
                viewModel.onFragmentResult(bundle, key)
            }
            setFragmentResultListener("cart_congratulation_fragment_result", this@CartFragment) { key, bundle ->
                viewModel.onFragmentResult(bundle, key)
            }
            setFragmentResultListener("cart_use_rustore_question_result", this@CartFragment) { key, bundle ->
                viewModel.onFragmentResult(bundle, key)
            }

            setFragmentResultListener("cart_choose_pharmacy_result", this@CartFragment) { key, bundle ->
                viewModel.onFragmentResult(bundle, key)
            }

            setFragmentResultListener("cart_city_selectable_fragment_result", this@CartFragment) { key, bundle ->
                viewModel.onFragmentResult(bundle, key)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears every item already in the shared menu, including items other fragments or the
        // activity added, so only top_menu's items remain after inflation.
        menu.clear()

        inflater.inflate(R.menu.top_menu, menu)

        this.menu = menu
    }

    override fun onDestroyView() {
        // cartAdapter is a field and outlives the view. Detaching it lets the destroyed
        // RecyclerView be released before the next onViewReady attaches it again. The same applies
        // to horizontalAdapter and the compilation list.
        binding.recyclerView.adapter = null
        binding.compilationRecycler.adapter = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first one: each MainTabsListener fragment is told a
        // city was selected, and then the cart data is reloaded.
        requireActivity().supportFragmentManager.fragments
            .filterIsInstance<MainTabsListener>()
            .forEach { it.onCitySelected() }

        viewModel.refreshData()

        analytic.trackScreen(requireActivity(), "CartFragment")
    }

    override fun onViewReady(bundle: Bundle?, firstTime: Boolean) {
        // firstNotNullOf stops at the first listener whose onCartOpened returns non-null, so later
        // listeners are not called. If none returns non-null, it throws NoSuchElementException.
        requireActivity().supportFragmentManager.fragments
            .filterIsInstance<MainTabsListener>()
            .firstNotNullOf { it.onCartOpened() }

        // The voice-search button is shown only when the recognizer dependency has been injected.
        binding.addProduct.buttonTwo.isVisible = this::deepLinkSpeechRecognizer.isInitialized

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, each wholesale setItems call redraws rows without add, remove
            // or change animations.
            itemAnimator = null
            adapter = cartAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        with(binding.compilationRecycler) {
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size, so item updates skip a full layout pass of the parent.
            isSaveEnabled = true
            setHasFixedSize(true)

            layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)

            addItemDecoration(
                CompilationHorizontalAdapterDecorator(
                    ViewUtils.dpToPx(16F),
                    20,
                )
            )
            adapter = horizontalAdapter
        }

        // The bottom bar, the checkout button and the controller's reservation slot all lead to
        // tryReservationOrder, so its checks apply to every path.
        binding.bottomBar.container.setOnClickListener {
            viewModel.tryReservationOrder()
        }

        binding.deliveryButton.setOnClickListener {
            viewModel.selectDelivery()
        }

        with (binding.oldPriceView) {
            // The strike-through flag is ORed in, so the flags already set on the text paint are
            // kept.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        with (binding.addProduct) {
            root.setOnClickListener {
                viewModel.openProductScreen()
            }

            buttonOne.setOnClickListener {
                viewModel.openProductScreen()
            }

            // Builds the same free-form speech intent as the first controllerProvider callback.
            // The recognized text comes back through onActivityResult.
            buttonTwo.setOnClickListener {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

                with(intent) {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                }

                startActivityForResult(intent, AppConstants.RequestCode.requestCodeOne)
            }

            titleView.setOnClickListener {
                viewModel.openProductScreen()
            }
        }

        with(binding.promoBlock) {
            promoButton.setOnClickListener {
                viewModel.continueAuthorize()
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshData()
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }

        binding.authorizedBlock.setOnClickListener {
            viewModel.continueAuthorize()
        }

        binding.couponButton.setOnClickListener {
            viewModel.selectCoupon()
        }

        binding.checkoutButton.setOnClickListener {
            viewModel.tryReservationOrder()
        }

        binding.pharmacyButton.setOnClickListener {
            viewModel.openSelectPharmacy()
        }

        // receiveAsFlow delivers each channel element to only one collector, so every event is
        // handled once. observeEvents receives this fragment as its owner. Event types not matched
        // below are ignored.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event ->
            when {
                event is CartEvent.ShowCartPharmacyEvent -> {
                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "cart_selected_pharmacy_map_screen",
                        event.args,
                    )
                }

                event is CartEvent.ShowCartOrderTypeEvent -> {
                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "cart_order_type_fragment_screen",
                        event.args,
                    )
                }

                event is CartEvent.ShowCartCouponEvent -> {
                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "cart_coupon_fragment_screen",
                        event.args,
                    )
                }

                event is CartEvent.ShowCongratulationReservationOrderEvent -> {
                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "Cart.Congratulation.View",
                        event.args,
                    )
                }

                event is CartEvent.ShowNotAvailableProductMessageEvent -> {
                    // When event.available is true, the "all not available" title is shown.
                    // Otherwise the single-product title is used.
                    val notAvailabilityMessageRes = if (event.available) {
                        R.string.mall_not_available_all_title
                    } else {
                        R.string.mall_not_available_title
                    }

                    AndroidUtils.createOkDialog(
                        requireContext(),
                        getString(notAvailabilityMessageRes),
                        getString(R.string.common_proceed_message),
                    ).show()
                }

                event is CartEvent.ShowDeleteConfirmationEvent -> {
                    val arguments = event.args
                    // The keyboard is hidden before the delete screen opens. The clear-cart,
                    // product-type and present-hint branches do the same.
                    hideKeyboard()

                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "delete_product_screen",
                        arguments,
                    )
                }

                event is CartEvent.ShowFavoriteProductMessageEvent -> {
                    with(
                        Toast.makeText(
                            requireContext(),
                            R.string.mall_add_to_favorite,
                            MESSAGE_FAVORITE_DURATION,
                        )
                    ) {
                        show()
                    }
                }

                event is CartEvent.ShowBadDialogEvent -> {
                    // Shows the disabled-function message.
                    AndroidUtils.createOkDialog(
                        requireContext(),
                        getString(R.string.common_disabled_function_message),
                        getString(R.string.common_proceed_message),
                    ).show()
                }

                event is CartEvent.ShowHotReservationEvent -> {
                    // Only the positive button starts the reservation, with an empty argument map.
                    // Any other button just dismisses the dialog.
                    AndroidUtils.createTwoButtonDialog(
                        requireContext(),
                        getString(R.string.cart_hot_reserve_order_message),
                        getString(R.string.cart_hot_reserve_message_body),
                        getString(R.string.common_buy),
                    ) { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            viewModel.reservationOrder(HashMap())
                        }
                    }
                        .show()
                }

                event is CartEvent.ShowClearCartConfirmationEvent -> {
                    val arguments = event.args
                    hideKeyboard()

                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "clear_cart_screen",
                        arguments,
                    )
                }

                event is CartEvent.OpenCatalog -> {
                    // Every MainTabsListener fragment is notified, not just the first one found.
                    requireActivity().supportFragmentManager.fragments
                        .filterIsInstance<MainTabsListener>()
                        .forEach { it.onTabSelected() }
                }

                event is CartEvent.ShowProductType -> {
                    val arguments = event.args
                    hideKeyboard()

                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "product_type_screen",
                        arguments,
                    )
                }

                event is CartEvent.OpenDeeplink -> {
                    val deepLinkImpl = DeepLinkImpl(requireContext(), event.link)
                    deepLinkImpl.launchIntent()
                }

                event is CartEvent.ShowPresentHintEvent -> {
                    val arguments = event.args
                    hideKeyboard()

                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "present_hint_screen",
                        arguments,
                    )
                }

                event is CartEvent.ShowUseRustoreQuestionEvent -> {
                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "common_question_dialog_fragment",
                        event.args,
                    )
                }

                event is CartEvent.AppReviewRustoreEvent -> {
                    rustoreAppReviewHelper.requestAppReview()
                }

                event is CartEvent.AppReviewGoogleEvent -> {
                    // Play services are checked against the version code the client library
                    // requires. A review is requested only when the result is SUCCESS, so on other
                    // devices the event is dropped without any message.
                    val servicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                        requireContext(),
                        GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
                    )
                    if (servicesStatus == ConnectionResult.SUCCESS) {
                        googleAppReviewHelper.requestReview()
                    }
                }

                event is CartEvent.ShowSelectPharmacyModalEvent -> {
                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "pharmacy_recent_selected_fragment",
                        event.args,
                    )
                }

                event is CartEvent.CitySelectableDialog -> {
                    cartViewBuilder.showWithArgs(
                        requireActivity(),
                        "city_selectable_screen",
                        event.args,
                    )
                }
            }
        }

        val state = viewModel.state

        bindProperty(state.selectedItem) { }

        bindProperty(state.isRefreshing) {
            binding.swipeRefresh.isRefreshing = it
        }

        bindProperty(state.items) {
            // Each emission replaces the whole list, and controllerProvider chooses the row
            // controller and callbacks for each item.
            cartAdapter.setItems(ItemList.create().addAll(it, controllerProvider))
        }

        bindProperty(state.searchQuery) {
            // Every searchQuery emission scrolls back to the top, whatever the new value.
            binding.recyclerView.scrollToPosition(0)
        }

        bindProperty(state.promotions, CartFavoritePharmaciesObserver(this))

        bindProperty(state.loadingState) {
            // Pull-to-refresh is turned off only while loading is Loading, so a second refresh
            // cannot start during a load.
            binding.swipeRefresh.isEnabled = it != LoadingState.Loading
        }

        bindVisible(state.isAuthorized, binding.authorizedBlock)

        bindProperty(state.cityPair) {
            // Delivery can be chosen only when a city pair is present, and a null pair disables
            // the button.
            binding.deliveryButton.isEnabled = it != null
        }

        bindProperty(state.isCartEmpty) {
            binding.bottomBar.root.isVisible = !it
        }

        bindProperty(state.errorMessage) {
            // Checkout stays disabled whenever an error message is present.
            binding.checkoutButton.isEnabled = it == null
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * All three conditions must hold: RESULT_OK, non-null data and the recognizer request code.
     * Other results skip the search and only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val model = viewModel
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == AppConstants.RequestCode.requestCodeOne) {
            // If the recognizer returns no result list, the query falls back to an empty string.
            val query = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0) ?: ""
            // The recognized text goes into the bundle under "ExtraData.Search.Query", and the
            // next line passes it with the view model's mainTabsRouter and the product screen key.
            val bundle = Bundle()
            bundle.putString("ExtraData.Search.Query", query)
            d.x(bundle, model.mainTabsRouter, "cart_product_fragment_screen")
        }

        // Called for every result, matched or not, so other request codes still reach the base
        // implementation.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves mainListener null when the activity does not implement
        // MainListener, instead of throwing.
        mainListener = requireActivity() as? MainListener
    }
}
