/*
 * Hosts the main screen's bottom tab bar and switches between its home, catalog, basket, profile
 * and more states through a MotionLayout. Tab clicks, callbacks from child screens and events from
 * MainTabsViewModel all end in the same restyling: one label shown, one icon tinted with the
 * primary colour, the cart badge updated, then a transition to the matching MotionLayout state.
 * The local Cicerone navigator and the view model's timer are attached only between onResume and
 * onPause. Back presses are first passed to child screens, then the child back stack, then a
 * return to the home tab, and last a double-press exit.
 */
package ru.jalsania.stolichki.ui.tabs

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.d
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.FragmentBackPressHandler
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.bindVisible
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.captcha.CaptchaScreen
import ru.jalsania.stolichki.common.navigator.fragment.command.Back
import ru.jalsania.stolichki.databinding.FragmentMainTabsBinding
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.navigation.main_tabs.MainTabsCommand
import ru.jalsania.stolichki.navigation.main_tabs.MainTabsNavigator
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.main.MainListener
import ru.jalsania.stolichki.ui.main.builder.MainViewBuilder

class MainTabsFragment :
    BaseFlowFragment(R.layout.fragment_main_tabs),
    FragmentBackPressHandler,
    MainTabsListener,
    IntentHoldedListener,
    OpenProductListener {

    /**
     * The navigator is removed before super.onPause so that navigation commands are not applied to
     * childFragmentManager while the fragment is paused. The timer is stopped here and started
     * again in onResume, so the two calls always come in pairs.
     */
    override fun onPause() {
        getCicerone().navigatorHolder.removeNavigator()
        viewModel.stopTimer()
        super.onPause()
    }

    /**
     * This mirrors onPause in reverse order: super first, then the timer, then the navigator. The
     * navigator is attached again on every resume because onPause always removes it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startTimer()
        getCicerone().navigatorHolder.setNavigator(navigator)
    }

    /**
     * Every dependency of the view model is read from this factory through get() calls inside the
     * provider factory below. This means they are resolved only when the view model is first
     * created.
     */
    @Inject
    lateinit var viewModelFactory: MainTabsViewModel_AssistedFactory


    @Inject
    lateinit var localNavigationHolder: LocalNavigationHolder

    @Inject
    lateinit var mainViewBuilder: MainViewBuilder

    /**
     * The view model is built lazily with no synchronisation, so it must be touched only from the
     * main thread. ViewModelProvider keeps the instance in this fragment's ViewModelStore. The
     * factory therefore runs once per store, and later reads, including those after a
     * configuration change, return the same MainTabsViewModel.
     */
    private val viewModel: MainTabsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds MainTabsViewModel. The cast
                // holds only because the lookup below asks for that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    MainTabsViewModel(
                        viewModelFactory.resourcesManager.get(),
                        viewModelFactory.authInteractor.get(),
                        viewModelFactory.cartInteractor.get(),
                        viewModelFactory.favoriteProductInteractor.get(),
                        viewModelFactory.pharmacySyncInteractor.get(),
                        viewModelFactory.cardInteractor.get(),
                        viewModelFactory.notificationHandler.get(),
                        viewModelFactory.mainDeepLinkResolver.get(),
                        viewModelFactory.shortcatMenuHandler.get(),
                        viewModelFactory.messageController.get(),
                        viewModelFactory.currentIntentHolder.get(),
                        viewModelFactory.localNavigationHolder.get(),
                        viewModelFactory.jetBannersInteractor.get(),
                        viewModelFactory.timerEvent.get(),
                        viewModelFactory.bannerWasShownEvent.get(),
                        viewModelFactory.reminderInteractor.get(),
                        viewModelFactory.captchaInteractor.get(),
                        viewModelFactory.productFilterInteractor.get(),
                        viewModelFactory.mainTabsEventBus.get(),
                        viewModelFactory.mainFeaturePrefs.get(),
                        viewModelFactory.yandexMetricaController.get(),
                        viewModelFactory.vpnChecker.get(),
                        viewModelFactory.dispatchersProvider.get()
                    ) as T
            }
        )[MainTabsViewModel::class.java]
    }

    /**
     * The same key has to be used wherever this tab flow's Cicerone is looked up, so that
     * setNavigator and removeNavigator act on one holder.
     */
    private fun getCicerone() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs")

    private val vb by viewBinding(FragmentMainTabsBinding::bind)

    /**
     * The navigator is created once and wraps childFragmentManager, so tab screens are placed as
     * children of this fragment.
     */
    private val navigator by lazy(LazyThreadSafetyMode.NONE) {
        MainTabsNavigator(
            MainTabsCommand(
                childFragmentManager,

                this
            )
        )
    }

    /**
     * This call fills the lateinit fields above. It has to run before viewModel, getCicerone or
     * mainViewBuilder is first used, or those reads throw UninitializedPropertyAccessException.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstStart: Boolean) {
        // onFragmentCreated is sent only when there is no saved state and isFirstStart is false. A
        // restore from saved state never triggers it.
        if (savedInstanceState == null && !isFirstStart) {
            viewModel.onFragmentCreated()
        }

        with(vb) {
            // This is the starting look: the home tab is active and every other label is hidden.
            // updateCartCountVisibility depends on the badge text already set at that point.
            homeText.setVisibility(View.VISIBLE)
            catalogText.setVisibility(View.GONE)
            basketText.setVisibility(View.GONE)
            profileText.setVisibility(View.GONE)
            moreText.setVisibility(View.GONE)
            updateCartCountVisibility()
            d.F(this@MainTabsFragment, R.color.colorPrimary, homeIcon)
            d.F(this@MainTabsFragment, R.color.noActive, catalogIcon)
            d.F(this@MainTabsFragment, R.color.noActive, basketIcon)
            d.F(this@MainTabsFragment, R.color.noActive, profileIcon)
            moreIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.noActive))
            // Отслеживаем изменения состояния макета motionLayout
            motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {}

                override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

                // Once any transition settles outside the basket state, the basket label is
                // hidden. This clears it when another path moves the layout away from the basket.
                override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                    if (vb.motionLayout.getCurrentState() != R.id.tabBasket) {
                        vb.basketText.setVisibility(View.GONE)
                    }
                }

                override fun onTransitionTrigger(
                    layout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {}
            })

            // The click indexes 0 to 4 follow the visual order of the tabs. onClick maps each
            // index to its action.
            homeItem.setOnClickListener { onClick(0) }
            catalogItem.setOnClickListener { onClick(1) }
            basketItem.setOnClickListener { onClick(2) }
            profileItem.setOnClickListener { onClick(3) }
            moreItem.setOnClickListener { onClick(4) }

            // receiveAsFlow hands each channel element to a single collector. An event consumed
            // here is not seen by any other collector of eventChannel.
            viewModel.eventChannel.receiveAsFlow().observeEvents(this@MainTabsFragment) { onEvent(it) }

            val state = viewModel.state
            // Each value is written into the badge text. The badge is shown only when the value is
            // above zero and the basket state is not current; for example, 3 on the home tab shows
            // "3", and 0 hides it.
            bindProperty(state.tabIndex) {
                vb.cartCountIcon.setText(it.toString())
                vb.cartCountIcon.setVisibility(
                    if (it > 0 && vb.motionLayout.getCurrentState() != R.id.tabBasket) View.VISIBLE else View.GONE
                )
            }
            // The tab bar's visibility follows isTabBarVisible, which onCitySelected and
            // onPharmaciesOpened set directly.
            bindVisible(state.isTabBarVisible, vb.tabBar)
        }
    }

    /**
     * Home, catalog and profile restyle the bar here and also notify the view model. Basket and
     * more only call selectTab. Their restyling is done only in onCartOpened and onMainOpened. Any
     * other value does nothing.
     */
    private fun onClick(a: Int) {
        when (a) {
            0 -> selectHomeTab()
            1 -> selectCatalogTab()
            2 -> viewModel.selectTab(R.id.tabBasket)
            3 -> selectProfileTab()
            4 -> viewModel.selectTab(R.id.tabMore)
        }
    }

    /**
     * Link and permission events reach the activity only when it implements MainListener;
     * otherwise they are dropped silently. Event types not listed fall into the empty else branch.
     */
    private fun onEvent(event: MainTabsEvent) {
        when (event) {
            is MainTabsEvent.WebViewShowEvent -> {
                (requireActivity() as? MainListener)?.openLink(event.link)
            }

            is MainTabsEvent.CheckNotificationPermissionEvent -> {
                (requireActivity() as? MainListener)?.requestNotificationPermission()
            }

            is MainTabsEvent.DefaultCityAfterRegAuth -> {
                // The default-city screen is opened through mainViewBuilder on the activity with
                // an empty Bundle, not through the local router.
                mainViewBuilder.showWithArgs(
                    requireActivity(),
                    "default_city_fragment",
                    Bundle()
                )
            }

            is MainTabsEvent.ShowCaptcha -> viewModel.getMainRouter().navigateTo(
                "captcha_screen",
                TransitionData(bundleOf("Captcha.Param" to CaptchaScreen.Params(event.url)))
            )

            is MainTabsEvent.ShowJetBanner -> {
                // The banner is shown with the bundle carried by the event, unchanged.
                mainViewBuilder.showWithArgs(
                    requireActivity(),
                    "JetBanner.View",
                    event.bundle
                )
            }

            else -> {}
        }
    }

    /**
     * The first child fragment that handles back presses and is not a MainTabsFragment gets the
     * first chance. Excluding this type keeps a nested instance from being asked.
     */
    override fun handleBackPress(): Boolean {
        val handler = childFragmentManager.fragments
            .filterIsInstance<FragmentBackPressHandler>()
            .filter { it !is MainTabsFragment }
            .firstOrNull()

        // The chain stops at the first step that consumes the press. Every branch returns true, so
        // this fragment never passes the press on to its caller.
        return if (handler?.handleBackPress() == true) {
            true
        } else if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            true
        } else {
            // From any tab other than home, back returns to home instead of leaving the screen.
            if (vb.motionLayout.getCurrentState() == R.id.tabBasket ||
                vb.motionLayout.getCurrentState() == R.id.tabCatalog ||
                vb.motionLayout.getCurrentState() == R.id.tabProfile ||
                vb.motionLayout.getCurrentState() == R.id.tabMore
            ) {
                selectHomeTab()
                true
            } else {
                // A second press within two seconds leaves the screen, otherwise a hint is shown
                val model = viewModel
                // Take lastBackPressTime as 10000. A press at 11500 passes because 12000 > 11500,
                // so the hint is dismissed and Back is sent to the main router. A press at 12500
                // fails the check and only shows the two-second hint.
                if (model.lastBackPressTime + 2000L > System.currentTimeMillis()) {
                    model.messageController.dismiss()
                    model.getMainRouter().executeCommand(Back())
                } else {
                    model.messageController.showMessage(R.string.press_back_again_to_exit, duration = 2000)
                }
                // The timestamp is updated in both branches. Each hint therefore restarts the
                // two-second window for the next press.
                model.lastBackPressTime = System.currentTimeMillis()
                true
            }
        }
    }


    /**
     * This selects the more state. If it is already current, the method returns at once so the
     * transition is not replayed. The view model is not notified here.
     */
    override fun onMainOpened() {
        if (vb.motionLayout.getCurrentState() == R.id.tabMore) return
        vb.homeText.setVisibility(View.GONE)
        vb.catalogText.setVisibility(View.GONE)
        vb.basketText.setVisibility(View.GONE)
        vb.profileText.setVisibility(View.GONE)
        vb.moreText.setVisibility(View.VISIBLE)
        updateCartCountVisibility()
        d.F(this, R.color.noActive, vb.homeIcon)
        d.F(this, R.color.noActive, vb.catalogIcon)
        d.F(this, R.color.noActive, vb.basketIcon)
        d.F(this, R.color.noActive, vb.profileIcon)
        d.F(this, R.color.colorPrimary, vb.moreIcon)
        vb.motionLayout.transitionToState(R.id.tabMore)
    }

    /**
     * The badge is hidden directly instead of through updateCartCountVisibility, because that
     * method does not look at the basket state.
     */
    override fun onCartOpened() {
        if (vb.motionLayout.currentState == R.id.tabBasket) return
        vb.homeText.setVisibility(View.GONE)
        vb.catalogText.setVisibility(View.GONE)
        vb.profileText.setVisibility(View.GONE)
        vb.moreText.setVisibility(View.GONE)
        vb.basketText.setVisibility(View.VISIBLE)
        d.F(this, R.color.noActive, vb.homeIcon)
        d.F(this, R.color.noActive, vb.catalogIcon)
        d.F(this, R.color.colorPrimary, vb.basketIcon)
        d.F(this, R.color.noActive, vb.profileIcon)
        d.F(this, R.color.noActive, vb.moreIcon)
        vb.cartCountIcon.setVisibility(View.GONE)
        vb.motionLayout.transitionToState(R.id.tabBasket)
    }

    /**
     * This moves the bar to the catalog state without calling viewModel.selectTab, unlike
     * selectCatalogTab.
     */
    override fun onLogin() {
        if (vb.motionLayout.currentState == R.id.tabCatalog) return
        vb.homeText.setVisibility(View.GONE)
        vb.catalogText.setVisibility(View.VISIBLE)
        vb.basketText.setVisibility(View.GONE)
        vb.profileText.setVisibility(View.GONE)
        vb.moreText.setVisibility(View.GONE)
        updateCartCountVisibility()
        d.F(this, R.color.noActive, vb.homeIcon)
        d.F(this, R.color.colorPrimary, vb.catalogIcon)
        d.F(this, R.color.noActive, vb.basketIcon)
        d.F(this, R.color.noActive, vb.profileIcon)
        d.F(this, R.color.noActive, vb.moreIcon)
        vb.motionLayout.transitionToState(R.id.tabCatalog)
    }

    /**
     * This only asks the main router for the auth flow screen, with no transition data. The tab
     * bar state is not changed.
     */
    override fun onSearchOpened() {
        viewModel.getMainRouter().navigateTo("auth_flow_screen", null)
    }

    /**
     * The profile state is selected without notifying the view model. It returns early if that
     * state is already current.
     */
    override fun onProfileOpened() {
        if (vb.motionLayout.currentState == R.id.tabProfile) return
        vb.homeText.setVisibility(View.GONE)
        vb.catalogText.setVisibility(View.GONE)
        vb.basketText.setVisibility(View.GONE)
        vb.profileText.setVisibility(View.VISIBLE)
        vb.moreText.setVisibility(View.GONE)
        updateCartCountVisibility()
        d.F(this, R.color.noActive, vb.homeIcon)
        d.F(this, R.color.noActive, vb.catalogIcon)
        d.F(this, R.color.noActive, vb.basketIcon)
        d.F(this, R.color.colorPrimary, vb.profileIcon)
        d.F(this, R.color.noActive, vb.moreIcon)
        vb.motionLayout.transitionToState(R.id.tabProfile)
    }

    /**
     * The same restyling as selectHomeTab, but without viewModel.selectTab.
     */
    override fun onHomeOpened() {
        if (vb.motionLayout.currentState == R.id.tabHome) return
        vb.homeText.setVisibility(View.VISIBLE)
        vb.catalogText.setVisibility(View.GONE)
        vb.basketText.setVisibility(View.GONE)
        vb.profileText.setVisibility(View.GONE)
        vb.moreText.setVisibility(View.GONE)
        updateCartCountVisibility()
        d.F(this, R.color.colorPrimary, vb.homeIcon)
        d.F(this, R.color.noActive, vb.catalogIcon)
        d.F(this, R.color.noActive, vb.basketIcon)
        d.F(this, R.color.noActive, vb.profileIcon)
        d.F(this, R.color.noActive, vb.moreIcon)
        vb.motionLayout.transitionToState(R.id.tabHome)
    }

    /**
     * selectTab is called even when the catalog is already current, so a repeated tap still
     * reaches the view model. The early return only skips the restyling and transition, which
     * would change nothing.
     */
    fun selectCatalogTab() {
        if (vb.motionLayout.currentState == R.id.tabCatalog) {
            viewModel.selectTab(R.id.tabCatalog)
            return
        }
        viewModel.selectTab(R.id.tabCatalog)

        vb.homeText.setVisibility(View.GONE)
        vb.catalogText.setVisibility(View.VISIBLE)
        vb.basketText.setVisibility(View.GONE)
        vb.profileText.setVisibility(View.GONE)
        vb.moreText.setVisibility(View.GONE)
        updateCartCountVisibility()
        d.F(this, R.color.noActive, vb.homeIcon)
        d.F(this, R.color.colorPrimary, vb.catalogIcon)
        d.F(this, R.color.noActive, vb.basketIcon)
        d.F(this, R.color.noActive, vb.profileIcon)
        d.F(this, R.color.noActive, vb.moreIcon)
        vb.motionLayout.transitionToState(R.id.tabCatalog)
    }

    /**
     * This is also the target of handleBackPress for non-home tabs. A second press on home still
     * calls selectTab but leaves the UI as it is.
     */
    fun selectHomeTab() {
        if (vb.motionLayout.currentState == R.id.tabHome) {
            viewModel.selectTab(R.id.tabHome)
            return
        }

        viewModel.selectTab(R.id.tabHome)

        vb.homeText.setVisibility(View.VISIBLE)
        vb.catalogText.setVisibility(View.GONE)
        vb.basketText.setVisibility(View.GONE)
        vb.profileText.setVisibility(View.GONE)
        vb.moreText.setVisibility(View.GONE)
        updateCartCountVisibility()
        d.F(this, R.color.colorPrimary, vb.homeIcon)
        d.F(this, R.color.noActive, vb.catalogIcon)
        d.F(this, R.color.noActive, vb.basketIcon)
        d.F(this, R.color.noActive, vb.profileIcon)
        d.F(this, R.color.noActive, vb.moreIcon)
        vb.motionLayout.transitionToState(R.id.tabHome)
    }

    /**
     * This follows the same pattern as selectCatalogTab, with the profile state. onBack uses it as
     * well.
     */
    fun selectProfileTab() {
        if (vb.motionLayout.currentState == R.id.tabProfile) {
            viewModel.selectTab(R.id.tabProfile)
            return
        }

        viewModel.selectTab(R.id.tabProfile)

        vb.homeText.setVisibility(View.GONE)
        vb.catalogText.setVisibility(View.GONE)
        vb.basketText.setVisibility(View.GONE)
        vb.profileText.setVisibility(View.VISIBLE)
        vb.moreText.setVisibility(View.GONE)
        updateCartCountVisibility()
        d.F(this, R.color.noActive, vb.homeIcon)
        d.F(this, R.color.noActive, vb.catalogIcon)
        d.F(this, R.color.noActive, vb.basketIcon)
        d.F(this, R.color.colorPrimary, vb.profileIcon)
        d.F(this, R.color.noActive, vb.moreIcon)
        vb.motionLayout.transitionToState(R.id.tabProfile)
    }

    /**
     * A product screen is opened by passing the view model a bundle under
     * "product_details_arg_params" and the screen key "product_fragment_screen". The only product
     * data given is the id wrapped in ProductVO.
     */
    override fun onProductOpened(productId: Long) {
        viewModel.openScreen(
            Bundle().apply {
                putParcelable(
                    "product_details_arg_params",
                    ProductDetailsInfoScreen.Params(
                        ProductVO(productId),
                        ""
                    )
                )
            },
            "product_fragment_screen"
        )
    }

    /**
     * Setting this value shows the tab bar through the bindVisible call in onViewReady.
     */
    override fun onCitySelected(){
        viewModel.state.isTabBarVisible.value = true
    }

    override fun onTabSelected() {
        selectCatalogTab()
    }

    /**
     * This hides the tab bar through the same binding. It stays hidden until onCitySelected sets
     * the value back to true.
     */
    override fun onPharmaciesOpened() {
        viewModel.state.isTabBarVisible.value = false
    }

    override fun onBack() {
        selectProfileTab()
    }


    /**
     * handleIntent runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
     * destroyed before it finishes.
     */
    override fun onIntentHolded() {
        lifecycleScope.launch {
            viewModel.handleIntent()
        }
    }

    /**
     * The badge is shown for any text other than "0" and the empty string. For example, "3" is
     * shown, while "0" and "" are hidden. The current MotionLayout state is not checked.
     */
    fun updateCartCountVisibility() {
        vb.cartCountIcon.setVisibility(
            if (vb.cartCountIcon.text != "0" && vb.cartCountIcon.text.isNotEmpty()) View.VISIBLE else View.GONE
        )
    }
}
