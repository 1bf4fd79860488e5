/*
 * Builds the catalog root screen: a grid of root categories, a pager of promotion banners with a
 * page indicator, a horizontal row of advertising tips and a search bar. The view model is created
 * lazily through a hand-built factory that draws every dependency from the injected
 * `viewModelFactory`, so `injectDependencies` must run before `viewModel` is first read.
 * `setupViews` wires the views to their adapters and listeners, then observes the view model's
 * state streams and its one-off events. Clicks on banners, tips and categories go back to the view
 * model, either to its router, its metrica controller or its event stream.
 */
package ru.jalsania.stolichki.catalog.view.root

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.u
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.collectEvents
import ru.jalsania.core.base.properties.observe
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.catalog.view.adapter.controller.CatalogRootCategoryController
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentCatalogRootBinding
import ru.jalsania.stolichki.presentation.adv_tips.AdvTipsParentScreen
import ru.jalsania.stolichki.ui.products.adapter.AdvTipsController
import ru.jalsania.stolichki.ui.profile_navigation.adapter.CustomGridItemDecorator
import ru.jalsania.stolichki.ui.promotion.adapter.BannersController
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.jalsania.stolichki.utils.ViewUtils
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.surfstudio.android.easyadapter.EasyAdapter

internal class CatalogRootFragment(): BaseFlowFragment(R.layout.fragment_catalog_root) {

    /**
     * Filled by `AndroidSupportInjection` in `injectDependencies`; it is read only inside the lazy
     * factory, so it must be set before `viewModel` is first touched.
     */
    @Inject lateinit var viewModelFactory: CatalogRootViewModel_AssistedFactory

    /**
     * `LazyThreadSafetyMode.NONE` skips locking, which assumes first access happens on one thread.
     * `ViewModelProvider` calls the factory only when no `CatalogRootViewModel` is stored for this
     * fragment yet; otherwise the stored instance comes back.
     */
    private val viewModel: CatalogRootViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            // `modelClass` is ignored, so this factory always builds a `CatalogRootViewModel`.
            // Each dependency comes from its provider's `get()`, and the unchecked cast holds only
            // because the request below asks for that class.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val assistedFactory = viewModelFactory
                @Suppress("UNCHECKED_CAST")
                return CatalogRootViewModel(
                    assistedFactory.catalogInteractor.get(),
                    assistedFactory.productInteractor.get(),
                    assistedFactory.navigationHolder.get(),
                    assistedFactory.promotionInteractor.get(),
                    assistedFactory.metricaController.get(),
                    assistedFactory.dispatchersProvider.get(),
                ) as T
            }
        }
        ViewModelProvider(this, factory)[CatalogRootViewModel::class.java]
    }
    private val vb by viewBinding(FragmentCatalogRootBinding::bind)

    /**
     * When a `BannersHolder` is recycled, its player is released and unset. This stops a reused
     * holder from keeping the previous banner's player.
     */
    private val bannersAdapter = object : EasyAdapter() {
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            if (holder is BannersController.BannersHolder) {
                val playerView = holder.binding.playerView
                playerView.player?.release()
                playerView.player = null
            }
        }
    }

    /**
     * Kept between banner emissions so the previous mediator can be detached before another is
     * attached.
     */
    private var bannersMediator: TabLayoutMediator? = null

    /**
     * A nonzero `promotionId` puts `PromotionDetailsScreen.Params` into a bundle and hands it,
     * with the router, to the promotion details screen key. Zero falls back to sending an
     * `OpenDeepLink` event with the banner's deep link.
     */
    private val bannersController = BannersController { banner ->
        val promotionId = banner.promotionId
        if (promotionId != 0L) {
            val bundle = Bundle()
            bundle.putParcelable("promotion_details_arg_params", PromotionDetailsScreen.Params(promotionId))
            com.google.android.gms.maps.model.a_2.x(bundle, viewModel.router, "promotion_details_fragment_screen")
        } else {
            viewModel.sendEvent(CatalogRootEvent.OpenDeepLink(banner.deepLink))
        }
    }

    private val easyAdapter by lazy {
        EasyAdapter()
    }

    private val tipsAdapter = EasyAdapter()

    /**
     * Both callbacks report to metrica with the same parameters: the tip as "id - title" plus the
     * catalog screen name. Only the event name differs between clicks and views.
     */
    private val advTipsController = AdvTipsController(
        onClick = { item ->
            val metricaController = viewModel.metricaController
            metricaController.reportEvent(
                "Click_button_under_search",
                YandexMetricaController.buildParams(
                    listOf(
                        "${item.id} - ${item.title}",
                        metricaController.screenName(AdvTipsParentScreen.CATALOG_SCREEN)
                    )
                )
            )
        },
        onSearchAdvertisementBind = { item ->
            val metricaController = viewModel.metricaController
            // each tip is reported as viewed only once
            if (viewModel.shownAdvTipIds.add(item.id)) {
                // `add` returns false for an id already in the set, so a tip bound again on scroll
                // sends no second view event. The set is held by the view model rather than the
                // fragment.
                metricaController.reportEvent(
                    "View_button_under_search",
                    YandexMetricaController.buildParams(
                        listOf(
                            "${item.id} - ${item.title}",
                            metricaController.screenName(AdvTipsParentScreen.CATALOG_SCREEN)
                        )
                    )
                )
            }
        },
    )

    /**
     * A tapped category is passed under "root_category" in a `TransitionData` to the catalog
     * screen.
     */
    private val categoryController by lazy {
        CatalogRootCategoryController { vo ->
            val router = viewModel.router
            val bundle = bundleOf("root_category" to vo)
            router.navigateTo("catalog_fragment_screen", TransitionData(bundle))
        }
    }

    override fun X1() {
        super.X1()
        // After the parent call, every `MainTabsListener` among the activity's fragments is told
        // that the child screen changed.
        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>().forEach {
            it.onChildScreenChanged()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?, firstLaunch: Boolean) {
        // `firstNotNullOf` throws `NoSuchElementException` when no listener returns a non-null
        // value from `onChildScreenSetUp`. Its result is not used.
        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>()
            .firstNotNullOf { it.onChildScreenSetUp() }
        vb.apply {
            refreshCatalog.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            bannersPager.adapter = bannersAdapter
            easyAdapter.run {
                catalogRv.adapter = this
                catalogRv.layoutManager = GridLayoutManager(requireContext())
                catalogRv.addItemDecoration(CustomGridItemDecorator(16, 16, 12))
            }
            // Horizontal tips row with 8 dp transparent gaps. `showLastDivider` also adds a gap
            // after the final tip.
            listTipsRecycler.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                val dividerBuilder = VerticalDividerItemDecoration.Builder(requireActivity())
                dividerBuilder.size(ViewUtils.dpToPx(8f))
                dividerBuilder.colorResId(R.color.transparent)
                dividerBuilder.showLastDivider()
                addItemDecoration(dividerBuilder.build())
                adapter = tipsAdapter
            }
            // The search button, the no-fake button and the text field all lead to the same
            // `onSearchButtonClick` handler.
            mainSearch.btnSearchNoFake.setOnClickListener {
                viewModel.onSearchButtonClick()
            }
            mainSearch.btnSearch.setOnClickListener {
                viewModel.onSearchButtonClick()
            }
            mainSearch.etSearch.setOnClickListener {
                viewModel.onSearchButtonClick()
            }
            // A pull-to-refresh starts a reload. The spinner then follows the `loading` stream
            // below instead of being stopped here.
            refreshCatalog.setOnRefreshListener {
                viewModel.refresh()
            }
        }
        viewModel.state.run {
            observe(categories) { categories ->
                easyAdapter.g(categories, categoryController)
            }
            observe(loading) { loading ->
                vb.refreshCatalog.isRefreshing = loading
            }
            bindAdapter(searchAdvTips, tipsAdapter, advTipsController)
            // On every emission, the old mediator is detached and cleared, and a new one is
            // attached only for more than one banner. For example, 3 banners show the indicator
            // with one tab per page, while 1 banner hides the indicator and leaves no mediator.
            // The empty lambda leaves the tabs without text.
            observe(banners) { banners ->
                bannersAdapter.g(banners, bannersController)
                vb.bannersIndicator.isVisible = banners.size > 1
                bannersMediator?.detach()
                bannersMediator = null
                if (banners.size > 1) {
                    bannersMediator = TabLayoutMediator(vb.bannersIndicator, vb.bannersPager) { _, _ -> }
                        .also { it.attach() }
                }
            }
        }
        u(viewModel.events).collectEvents(this) { event ->
            when (event) {
                is CatalogRootEvent.ErrorEvent -> {
                    // The keyboard is hidden before the short snackbar shows the error string.
                    AndroidUtils.hideKeyboard(requireActivity())
                    Snackbar.make(requireView(), requireContext().getString(event.messageResId), Snackbar.LENGTH_SHORT).show()
                }
                is CatalogRootEvent.OpenDeepLink -> DeepLinkImpl(requireContext(), event.deepLink).open()
            }
        }
    }

    /**
     * Must run before `viewModel` is first accessed, because the lazy factory reads
     * `viewModelFactory`.
     */
    override fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    companion object
}
