/*
 * Renders the profile tab: the header with user name, city and phone, the loyalty card banner, a
 * horizontal strip of active orders, two grids of profile entries and a benefits pager. The view
 * model comes from a factory backed by injected providers; setupComponent must fill those fields
 * before viewModel is first read. In onViewReady the fragment sets up each list, sends clicks to
 * the view model and binds each state property to its views. View model events open screens
 * through the injected builders by string key. Dialogs send results back on the keys in
 * ProfileListFragmentResultKey, and onCreate registers a listener for each of these keys.
 */
package ru.jalsania.stolichki.ui.profile_navigation

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.logger.Logger
import com.redmadrobot.inputmask.model.CaretString
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentProfileListBinding
import ru.jalsania.stolichki.presentation.profile_navigation.ProfileListEvent
import ru.jalsania.stolichki.presentation.profile_navigation.ProfileListViewModel
import ru.jalsania.stolichki.presentation.profile_navigation.ProfileListViewModel_AssistedFactory
import ru.jalsania.stolichki.presentation.profile_navigation.profileItemClicked
import ru.jalsania.stolichki.ui.card.builder.CardViewBuilder
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder
import ru.jalsania.stolichki.ui.order.active.OrderActiveController
import ru.jalsania.stolichki.ui.order.details.OrderDetailsScreen
import ru.jalsania.stolichki.ui.order.list.builder.OrderViewBuilder
import ru.jalsania.stolichki.ui.profile_navigation.adapter.CustomGridItemDecorator
import ru.jalsania.stolichki.ui.profile_navigation.adapter.controller.ProfileControllerProvider
import ru.jalsania.stolichki.ui.profile_navigation.builder.ProfileListBuilder
import ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogScreen
import ru.jalsania.stolichki.ui.registration_benefits.controller.BenefitController
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.ViewUtils
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class ProfileListFragment :
    BaseFlowFragment(R.layout.fragment_profile_list) {

    /**
     * Holds the providers the view model factory below reads. It stays unset until setupComponent
     * runs injection, so touching viewModel earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ProfileListViewModel_AssistedFactory

    /**
     * Each builder opens screens by string key; the event handler in onViewReady chooses which
     * builder serves which event.
     */
    @Inject
    lateinit var mainViewBuilder: MainViewBuilder

    @Inject
    lateinit var profileListBuilder: ProfileListBuilder

    @Inject
    lateinit var cardViewBuilder: CardViewBuilder

    @Inject
    lateinit var orderViewBuilder: OrderViewBuilder

    // The view model is built from the injected providers on first access
    val viewModel: ProfileListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider calls this factory only when no instance is stored for this fragment,
        // so the model survives configuration changes. The factory ignores modelClass and always
        // builds a ProfileListViewModel, so the unchecked cast holds only for requests of that
        // class. The lazy uses no locking, so it must be read from a single thread.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ProfileListViewModel(
                    viewModelFactory.navigationHolderProvider.get(),
                    viewModelFactory.authInteractorProvider.get(),
                    viewModelFactory.cardInteractorProvider.get(),
                    viewModelFactory.userProfileInteractorProvider.get(),
                    viewModelFactory.orderInteractorProvider.get(),
                    viewModelFactory.productFilterInteractorProvider.get(),
                    viewModelFactory.pharmacyFilterInteractorProvider.get(),
                    viewModelFactory.mainTabsEventBusProvider.get(),
                    viewModelFactory.yandexMetricaControllerProvider.get(),
                    viewModelFactory.applicationPreferenceProvider.get(),
                    viewModelFactory.dispatchersProviderProvider.get()
                ) as T
        }).get(ProfileListViewModel::class.java)
    }

    /**
     * Binds lazily to the fragment's view; read it only while a view exists, so not from onCreate.
     */
    private val vb by viewBinding(FragmentProfileListBinding::bind)

    /**
     * Fed by the headerItems binding, which pairs each active order with orderController.
     */
    private val grandAdapter = EasyAdapter()
    /**
     * One controller renders the order cards and also exposes the details and QR click flows
     * collected in onViewReady.
     */
    private val orderController = OrderActiveController()

    /**
     * Deferred so that viewModel is touched only when an item click runs the lambda. The same
     * instance serves both grids.
     */
    private val profileControllerProvider = lazy {
        ProfileControllerProvider { viewModel.profileItemClicked(it) }
    }
    /**
     * Wrapped in lazy and read through value, so the RecyclerView and bindAdapter share a single
     * adapter instance.
     */
    private val profileFirstAdapter = lazy {
        EasyAdapter()
    }
    private val profileSecondAdapter = lazy {
        EasyAdapter()
    }
    /**
     * Backs the benefits pager; bindAdapter fills it from footerItems with footerController.
     */
    private val footerAdapter = EasyAdapter()
    private val footerController = BenefitController()

    private val cardMarginPadding = ViewUtils.dpToPx(10f)

    /**
     * Registering listeners here, not in onViewReady, means it happens once per fragment instance.
     * A rebuilt view does not register them again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragmentResultListeners()
    }

    /**
     * Wires every view once the view exists. The tab listener is notified first, so a missing
     * MainTabsListener throws before any binding takes place.
     */
    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        setupNestedFragmentListeners()

        // Active orders scroll horizontally within one row.
        with(vb.orderActive.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = grandAdapter

            // This subclass is used for its drawable and for the replaced offsets below. Spacing
            // comes only from the 8 dp right offset.
            addItemDecoration(object : DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL) {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Returns with zero offsets while no adapter is attached. Otherwise every
                    // item, the last included, gets a right offset of 8 dp.
                    vb.orderActive.recyclerView.adapter?.itemCount ?: return
                    outRect.right = ViewUtils.dpToPx(8f)
                }
            }.apply {
                this.setDrawable(
                    ColorDrawable(
                        resources.getColor(
                            R.color.bg_top_orders
                        )
                    )
                )
            })


        }

        // Shortcut grid with four columns.
        with(vb.profileFirstList) {
            adapter = profileFirstAdapter.value
            // Without an animator, item updates from bindAdapter redraw at once and do not fade.
            itemAnimator = null

            layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(
                CustomGridItemDecorator(16, 4, 16)
            )
        }

        // A grid with one column, so the menu entries stack as a plain list.
        with(vb.profileSecondList) {
            adapter = profileSecondAdapter.value

            layoutManager = GridLayoutManager(requireContext(), 1)
            addItemDecoration(
                CustomGridItemDecorator(6, 16, 16)
            )
        }

        with(vb.benefitsPager) {
            adapter = footerAdapter
        }

        // Every field click passes its ProfileItem.Key to the same view model method, which
        // decides what to open.
        with(vb) {
            userCity.setOnClickListener { viewModel.onEditFieldClicked(ProfileItem.Key.USER_CITY) }
            editNameButton.setOnClickListener { viewModel.onEditFieldClicked(ProfileItem.Key.USER_NAME) }
            userInfoContainer.setOnClickListener { viewModel.onEditFieldClicked(ProfileItem.Key.USER_PHONE) }
            userAvatar.setOnClickListener { viewModel.onEditFieldClicked(ProfileItem.Key.USER_EMAIL) }
            logoutButton.setOnClickListener { viewModel.onLogoutClicked() }

            with(cardBanner) {
                cardPlaceholder.setOnClickListener { viewModel.onActivationCodeClicked() }
                cardContainer.setOnClickListener { viewModel.onDemonstrationClicked() }
            }

            with(orderActive) {
                allOrdersButton.setOnClickListener { viewModel.onAllOrdersClicked() }
                loadMoreButton.setOnClickListener { viewModel.onOrdersLoadMoreClicked() }
            }
        }

        // Scoped to the view lifecycle, so collection stops when the view is destroyed and
        // restarts with the next onViewReady.
        viewLifecycleOwner.lifecycleScope.launch {
            orderController.detailsFlow.collect {
                // The status is passed as its enum ordinal, so the details screen depends on the
                // order of the enum constants; reordering them changes what it receives.
                viewModel.router.forward(
                    "order_details_fragment_screen",
                    TransitionData(
                        bundleOf(
                            "order_details_arg_params" to OrderDetailsScreen.Params(
                                it.orderId, it.orderStatusId.ordinal,
                                ""
                            )
                        )
                    )
                )
            }
        }
        // A QR tap on an order card goes to the view model, which decides whether to raise
        // ShowOrderQrEvent.
        viewLifecycleOwner.lifecycleScope.launch {
            orderController.qrFlow.collect {
                viewModel.showQrDialog(it)
            }
        }

        viewModel.state.apply {
            bindProperty(selectedItem) {
                with(vb.cardBanner) {

                    // A null selection shows the activation placeholder and hides the card info
                    // and the code image. A card hides the placeholder.
                    cardPlaceholder.visibility = if (it == null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    cardInfo.isVisible = it != null

                    cardImage.isVisible = it != null
                    it?.let {


                        // A locked card counts as a bonus account and shows a fixed label in place
                        // of a balance.
                        val isBonus = it.isLocked

                        val points = it.balanceValue


                        // With no code image the previous bitmap stays on screen.
                        if (it.codeImage != null) {
                            cardImage.setImageBitmap(it.codeImage)
                        }



                        cardBalance.text = if (isBonus) {
                            getString(R.string.card_balance_bonus_account)
                        } else {
                            String.format(getString(R.string.banner_card_points_points_text),
                                resources.getQuantityString(
                                    R.plurals.format_ruble2,
                                    points.toInt(), it.balanceString
                                ))
                        }

                        // This branch sets the text that finally shows, as well as the text size.
                        if (isBonus) {
                            cardBalance.setTextSize(14f)
                            cardBalance.text = getString(R.string.card_balance_bonus_account)
                        } else {
                            cardBalance.setTextSize(30f)
                            // The plural form is picked from the integer part of points and filled
                            // with balanceString. The result is then run through String.format
                            // again with points.
                            val spannableStringBuilder = SpannableString(
                                String.format(
                                    resources.getQuantityString(
                                        R.plurals.format_ruble2,
                                        points.toInt(), it.balanceString
                                    ), points
                                )
                            ).apply {
                                // Text starts at 16 dp from index digits + 1 to the end. For
                                // points 150.0, "150" has 3 digits, so the span starts at index 4.
                                setSpan(
                                    AbsoluteSizeSpan(ViewUtils.dpToPx(16f)),
                                    points.toInt().toString().length + 1,
                                    length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            cardBalance.text = spannableStringBuilder
                        }

                        // A null transition makes TransitionManager use its default transition,
                        // which animates the visibility changes below.
                        try {
                            TransitionManager.beginDelayedTransition(
                                cardContainer,
                                null
                            )


                            cardBalanceTitle.visibility = View.VISIBLE
                            cardImage.visibility = View.VISIBLE
                            cardBalance.visibility = View.VISIBLE


                        } catch (e: Exception) {
                            // If beginDelayedTransition throws, the three assignments above it are
                            // skipped in this pass and only the error is logged.
                            Logger.e(e, "Error beginDelayedTransition")
                        }
                    }

                }
            }
            bindProperty(headerItems) {
                // The controller is paired with every header item. An empty list hides the whole
                // orders block.
                grandAdapter.setItems(ItemList().apply { addAll(it, orderController) })
                vb.orderActive.ordersContainer.isVisible = it.isNotEmpty()
            }
            // Shortcut and menu items share one controller provider, so a click in either grid
            // goes to profileItemClicked.
            bindAdapter(shortcutItems, profileFirstAdapter.value, profileControllerProvider.value)
            bindAdapter(menuItems, profileSecondAdapter.value, profileControllerProvider.value)
            // The value bound here is the user profile shown in the header.
            bindProperty(pendingEvent) {user->
                with(vb) {
                    userName.text = user.name.ifBlank { getString(R.string.profile_list_user_not_authorized) }

                    // Null and blank city names both show the empty-city placeholder.
                    userCity.text = user.city?.name.orEmpty().ifBlank {
                        getString(R.string.profile_list_my_city_is_empty)
                    }

                    userPhone.text = if (user.phone.isNotBlank()) {
                        // The raw phone goes through the user's mask with the caret at its end and
                        // autocomplete on. A blank phone leaves the field empty.
                        val inputMask = user.phoneMask.apply(
                            CaretString(user.phone, user.phone.length),
                            true
                        )

                        inputMask.formattedText.string
                    } else {
                        ""
                    }.ifBlank {
                        ""
                    }

                }
            }
            bindProperty(isRefreshing) {
                vb.progressBar.isVisible = it
            }
            // Exactly one of the two blocks is visible: the benefits block while the dialog flag
            // is set, otherwise the profile list.
            bindProperty(isDialogVisible) {
                vb.registrationBenefits.isVisible = it
                vb.profileListContainer.isVisible = !it
            }

            // The adapter and the mediator below both follow footerItems.
            bindAdapter(footerItems, footerAdapter, footerController)
            bindProperty(footerItems) {
                if (it.isNotEmpty()) {
                    // Each non-empty emission attaches a mediator that creates one tab per pager
                    // page. Its empty lambda leaves the tabs without text.
                    TabLayoutMediator(
                        vb.tabLayout,
                        vb.benefitsPager
                    ) { _, _ -> }.attach()
                }
            }

            // receiveAsFlow hands each event from the channel to this collector only once, so an
            // event is not replayed when the view is rebuilt.
            observeEvents(viewModel.eventChannel.receiveAsFlow(), this@ProfileListFragment) { event ->

                when (event) {
                    is ProfileListEvent.BonusActivationDialog -> {

                        profileListBuilder.show(requireActivity(), "BonusActivation.View")
                    }
                    is ProfileListEvent.ContactUsDialog -> {
                        mainViewBuilder.show(requireActivity(), "ContactUs.View")

                    }
                    is ProfileListEvent.LogoutDialog -> {
                        // The logout screen gets the key that the listener from
                        // setupFragmentResultListeners waits on, so its result comes back to
                        // onFragmentResult.
                        profileListBuilder.showWithArgs(
                            requireActivity(),
                            "Logout.View",
                            Bundle().apply {
                                putParcelable(
                                    "logout_arg_params",
                                    LogoutDialogScreen.Params(
                                        ProfileListFragmentResultKey.KEY_LOGOUT_DIALOG_FRAGMENT_RESULT
                                    )
                                )
                            }
                        )


                    }
                    is ProfileListEvent.CitySelectableDialog -> {
                        // As with logout, the city picker carries the select-city result key. Its
                        // second argument is left empty.
                        profileListBuilder.showWithArgs(
                            requireActivity(),
                            "CitySelectable.View",
                            Bundle().apply {
                                putParcelable(
                                    "city_selectable_arg_params",
                                    CitySelectableScreen.Params(
                                        ProfileListFragmentResultKey.KEY_SELECT_CITY_FRAGMENT_RESULT,
                                        ""
                                    )
                                )
                            }
                        )
                    }
                    is ProfileListEvent.ShowCardDemonstrationQuestion -> {
                        // The question screen gets event.args exactly as the view model built
                        // them; this fragment adds no result key to them.
                        cardViewBuilder.showWithArgs(requireActivity(), "CardDemonstration.Question", event.args)
                    }
                    is ProfileListEvent.ShowCardDemonstration -> {
                        cardViewBuilder.show(requireActivity(), "CardDemonstration.Card")

                    }

                    is ProfileListEvent.ShowOrderQrEvent -> {
                        // Unlike the other screens, the QR screen opens through this fragment
                        // rather than the activity.
                        orderViewBuilder.showInFragment(event.args, this@ProfileListFragment, "order_qr_screen")
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * All four listeners sit on the activity's fragment manager with this fragment as lifecycle
     * owner. Results arrive only while it is at least started, and the listeners are removed when
     * it is destroyed. Each forwards the bundle with its own key to one view model method.
     */
    private fun setupFragmentResultListeners() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            ProfileListFragmentResultKey.KEY_BONUS_ACTIVATION_DIALOG_FRAGMENT_RESULT,
            this
        ) { _, bundle ->
            viewModel.onFragmentResult(bundle, ProfileListFragmentResultKey.KEY_BONUS_ACTIVATION_DIALOG_FRAGMENT_RESULT)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            ProfileListFragmentResultKey.KEY_LOGOUT_DIALOG_FRAGMENT_RESULT,
            this
        ) { _, bundle ->
            viewModel.onFragmentResult(bundle, ProfileListFragmentResultKey.KEY_LOGOUT_DIALOG_FRAGMENT_RESULT)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            ProfileListFragmentResultKey.KEY_SELECT_CITY_FRAGMENT_RESULT,
            this
        ) { _, bundle ->
            viewModel.onFragmentResult(bundle, ProfileListFragmentResultKey.KEY_SELECT_CITY_FRAGMENT_RESULT)
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            ProfileListFragmentResultKey.KEY_CARD_DEMONSTRATION_QUESTION_REQUEST_KEY,
            this
        ) { _, bundle ->
            viewModel.onFragmentResult(bundle, ProfileListFragmentResultKey.KEY_CARD_DEMONSTRATION_QUESTION_REQUEST_KEY)
        }
    }

    // Notifies the first tab listener; throws if none is attached
    private fun setupNestedFragmentListeners() {
        // firstNotNullOf stops at the first listener whose onProfileOpened result is not null, so
        // later listeners are not called. It also throws when every listener returns null.
        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>().firstNotNullOf {
            it.onProfileOpened()
        }
    }

    companion object
}

/**
 * Request keys shared by the listeners and the dialogs. The activity's fragment manager holds one
 * listener per key, so each value must stay unique within the activity and match what the dialog
 * sends.
 */
object ProfileListFragmentResultKey {
    const val KEY_BONUS_ACTIVATION_DIALOG_FRAGMENT_RESULT =
        "profile_list_bonus_activation_fragment_result"

    const val KEY_LOGOUT_DIALOG_FRAGMENT_RESULT = "profile_list_logout_dialog_fragment_result"

    const val KEY_SELECT_CITY_FRAGMENT_RESULT = "profile_list_select_city_fragment_result"


    /**
     * A listener waits on this key, but the event handler above does not pass it to the question
     * screen itself.
     */
    const val KEY_CARD_DEMONSTRATION_QUESTION_REQUEST_KEY = "profile_list_card_demonstration_question_request_key"
}
