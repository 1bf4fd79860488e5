/*
 * Shows the catalog root screen: a banner pager, a horizontal strip of tips under the search bar
 * and a three-column grid of categories, with pull-to-refresh. Dagger injection in setupComponent
 * must happen before the lazily built view model is first read, because its factory reads the
 * injected providers. onViewReady sets up the views, then binds the view model's state properties
 * to adapters and collects its one-shot events into a snackbar or a deep link launch. Taps on
 * banners, categories and tips go back out through the view model's router, its event channel or
 * its metrics controller.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.datepicker.d
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.flow.receiveAsFlow

import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.model.domain.banner.vo.BannerVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentCatalogRootBinding
import ru.jalsania.stolichki.presentation.adv_tips.AdvTipsParentScreen
import ru.jalsania.stolichki.ui.catalog.catalog.category.CatalogScreen
import ru.jalsania.stolichki.ui.catalog.catalog.root.controller.CatalogRootCategoryController
import ru.jalsania.stolichki.ui.products.adapter.AdvTipsController
import ru.jalsania.stolichki.ui.profile_navigation.adapter.CustomGridItemDecorator
import ru.jalsania.stolichki.ui.promotion.adapter.BannersController
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.utils.ViewUtils
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.surfstudio.android.easyadapter.EasyAdapter

class CatalogRootFragment : BaseFlowFragment(R.layout.fragment_catalog_root) {

    @Inject
    lateinit var deepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    @Inject
    lateinit var viewModelFactory: CatalogRootViewModel_AssistedFactory

    /**
     * Built on first access with no locking, so it must be read on the main thread.
     * ViewModelProvider keeps the instance in this fragment's store, so the anonymous factory runs
     * once per store and later reads return the same view model. The factory ignores modelClass
     * and casts, so it must only be asked for CatalogRootViewModel.
     */
    val viewModel: CatalogRootViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                with(viewModelFactory) {
                    CatalogRootViewModel(
                        catalogInteractorProvider.get(),
                        productInteractorProvider.get(),
                        localNavigationHolderProvider.get(),
                        promotionInteractorProvider.get(),
                        yandexMetricaControllerProvider.get(),
                        dispatchersProviderProvider.get()
                    ) as T
                }
        }).get(CatalogRootViewModel::class.java)
    }
    private val vb: FragmentCatalogRootBinding by viewBinding(FragmentCatalogRootBinding::bind)

    private val bannersAdapter = object : EasyAdapter() {
        // Detaches the banner's video player when its holder is recycled
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            (holder as? BannersController.BannersHolder)?.let { bannersHolder ->
                with(bannersHolder.binding.playerView) {
                    player?.release()
                    // Clearing the reference keeps a rebound holder from reaching the released
                    // player.
                    player = null
                }
            }
        }
    }
    /**
     * Held so that the previous mediator can be detached whenever the banner list changes; it
     * stays null while there is at most one banner.
     */
    private var bannersMediator: TabLayoutMediator? = null
    private val bannersController = BannersController { item ->
        val banner = item as BannerVO
        with(viewModel) {
            // A non-zero saleAdvId opens that promotion: the id is packed into a bundle under the
            // details screen's argument key and passed to d.x with the router and the screen key.
            // A banner with saleAdvId 0 and only a link is instead sent as an OpenDeepLink event,
            // which the event collector below launches.
            if (banner.saleAdvId != 0L) {
                val bundle = Bundle()
                bundle.putParcelable(
                    "promotion_details_arg_params",
                    PromotionDetailsScreen.Params(banner.saleAdvId)
                )
                d.x(bundle, getRouter(), "promotion_details_fragment_screen")
            } else {
                sendEvent(CatalogRootEvent.OpenDeepLink(banner.link))
            }
        }
    }

    private val easyAdapter: EasyAdapter by lazy { EasyAdapter() }
    /**
     * Lazy, so the view model is not touched until the grid is filled; each click pushes the
     * catalog screen with the tapped category in its params.
     */
    private val catalogRootCategoryController: CatalogRootCategoryController by lazy {
        CatalogRootCategoryController { category ->
            with(viewModel) {
                getRouter().navigateTo(
                    "catalog_fragment_screen",
                    TransitionData(bundleOf("catalog_arg_params" to CatalogScreen.Params(category)))
                )
            }
        }
    }

    private val advTipsAdapter = EasyAdapter()
    /**
     * Clicks are reported every time, while views are filtered through seenItems below; both
     * messages carry the tip's id and text plus the catalog screen marker.
     */
    private val advTipsController = AdvTipsController(
        onTipClick = { headerItem ->
            viewModel.yandexMetricaController.reportClientAction(
                eventKey = "Click_button_under_search",
                message = YandexMetricaController.buildJsonParams(
                    listOf(
                        "${headerItem.id} - ${headerItem.text}",
                        AdvTipsParentScreen.CATALOG_SCREEN.value
                    )
                )
            )
        },
        onTipBound = { headerItem ->
            with(viewModel) {
                // seenItems lives in the view model, so it outlasts view recreation; the view
                // event is sent only when add returns true, so rebinding an id that is already
                // recorded sends nothing.
                if (seenItems.add(headerItem.id)) {
                    yandexMetricaController.reportClientAction(
                        eventKey = "View_button_under_search",
                        message = YandexMetricaController.buildJsonParams(
                            listOf(
                                "${headerItem.id} - ${headerItem.text}",
                                AdvTipsParentScreen.CATALOG_SCREEN.value
                            )
                        )
                    )
                }
            }
        }
    )

    /**
     * Fills deepLinkSpeechRecognizer and viewModelFactory, which the view model factory and the
     * speech button check rely on.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume notifies every MainTabsListener fragment in the activity's fragment manager
        // through onCitySelected, not only the first one.
        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>()
            .forEach { mainTabsListener ->
                mainTabsListener.onCitySelected()
            }
    }

    override fun onViewReady(savedInstanceState: Bundle?, savedViewState: Boolean) {
        // firstNotNullOf calls onLogin on the listeners in order and stops at the first non-null
        // result; if there is no listener or every call returns null, it throws
        // NoSuchElementException.
        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>()
            .firstNotNullOf { mainTabsListener -> mainTabsListener.onLogin() }
        with(vb) {
            // The speech button only shows once the activity has handed in its recognizer, so the
            // voice action is never reachable otherwise.
            searchBinding.thirdButton.visibility =
                if (this@CatalogRootFragment::deepLinkSpeechRecognizer.isInitialized) View.VISIBLE else View.GONE
            swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary
                )
            )
            bannersPager.adapter = bannersAdapter
            with(categoriesRecycler) {
                adapter = easyAdapter
                // Three columns, so seven categories fill two full rows and one cell of a third
                // row.
                layoutManager = GridLayoutManager(requireContext(), 3)
                addItemDecoration(
                    CustomGridItemDecorator(
                        topSpacing = 16,
                        spacing = 16,
                        bottomSpacing = 12
                    )
                )
            }
            with(advTipsRecycler) {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // An 8 dp transparent divider after each tip, including the last one, spaces the
                // tips without drawing any line.
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(requireActivity())
                        .apply {
                            size(ViewUtils.dpToPx(8f))
                            colorResId(R.color.transparent)
                            showLastDivider()
                        }
                        .build()
                )
                adapter = advTipsAdapter
            }
            searchBinding.apply {
                // The search container and both buttons share one listener class, told apart by
                // the index 0, 1 or 2.
                container.setOnClickListener(CatalogRootActionListener(this@CatalogRootFragment, 0))
                secondButton.setOnClickListener(CatalogRootActionListener(this@CatalogRootFragment, 1))
                thirdButton.setOnClickListener(CatalogRootActionListener(this@CatalogRootFragment, 2))
            }
            swipeRefresh.setOnRefreshListener(CatalogRootRefreshListener(this@CatalogRootFragment))
        }
        with(viewModel) {
            bindProperty(
                property = state.categories,
                action = { categories ->
                    easyAdapter.setItems(categories, catalogRootCategoryController)
                }
            )
            // The spinner follows isLoading, so it stops when the state says so, not when the
            // refresh listener returns.
            bindProperty(
                property = state.isLoading,
                action = { isLoading -> with(vb.swipeRefresh) { isRefreshing = isLoading } }
            )
            bindAdapter(
                property = state.headerItems,
                adapter = advTipsAdapter,
                controller = advTipsController
            )
            // Each new banner list replaces the pager items, then the old mediator is detached and
            // dropped before any new one is made, so the tabs never reflect a stale list. With 3
            // banners the indicator shows and a fresh mediator builds three tabs; with 1 or 0
            // banners it is hidden and no mediator exists. The empty tab configurator leaves the
            // tabs without text.
            bindProperty(
                property = state.contentItems,
                action = { banners ->
                    bannersAdapter.setItems(banners, bannersController)
                    vb.bannersIndicator.visibility =
                        if (banners.size > 1) View.VISIBLE else View.GONE
                    bannersMediator?.detach()
                    bannersMediator = null
                    if (banners.size > 1) {
                        bannersMediator = TabLayoutMediator(
                            vb.bannersIndicator, vb.bannersPager
                        ) { _, _ -> }.also { it.attach() }
                    }
                }
            )
            // receiveAsFlow hands each event to a single collector, so an event is consumed once
            // and not replayed when the view is recreated.
            eventChannel.receiveAsFlow().observeEvents(this@CatalogRootFragment) { event ->
                when (event) {
                    is CatalogRootEvent.ErrorEvent -> {
                        // The keyboard is hidden first, then event.code is resolved as a string
                        // resource id for a short snackbar.
                        AndroidUtils.hideKeyboardFromFocus(requireActivity())
                        Snackbar.make(
                            requireView(),
                            requireContext().getString(event.code),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }

                    is CatalogRootEvent.OpenDeepLink ->
                        DeepLinkImpl(
                            requireContext(),
                            event.deepLink
                        ).launchIntent()
                }
            }
        }
    }
}
