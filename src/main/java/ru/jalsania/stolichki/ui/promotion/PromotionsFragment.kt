/*
 * Shows promotions with a horizontal row of filter buttons and pull-to-refresh. Dagger injects the
 * analytics and the assisted factory in setupComponent, and the view model is then built lazily
 * from the fragment arguments. onViewReady wires both lists to their adapters and binds them and
 * the refresh spinner to the view model's state. Tapping a promotion reports analytics and opens
 * its details through the main tabs router. A filter tap rewrites the filter selection and reloads
 * promotions.
 */
package ru.jalsania.stolichki.ui.promotion

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.datepicker.d
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentPromotionsBinding
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.presentation.main.promotion.PromotionParentScreen
import ru.jalsania.stolichki.ui.promotion.adapter.PromotionsController
import ru.jalsania.stolichki.ui.promotion.adapter.PromotionsFilterController
import ru.jalsania.stolichki.ui.promotion.data.PromotionsFilterData
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.surfstudio.android.easyadapter.EasyAdapter

class PromotionsFragment : BaseFlowFragment(R.layout.fragment_promotions) {
    @Inject
    lateinit var mAnalytic: Analytic

    @Inject
    lateinit var viewModelFactory: PromotionsViewModel_AssistedFactory

    // The view model is created by the assisted factory from the fragment arguments
    val viewModel: PromotionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy is not thread-safe, so viewModel must first be read on the main thread after
        // setupComponent has injected viewModelFactory; later reads get the instance the provider
        // cached for this fragment.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments) as T
        }).get(PromotionsViewModel::class.java)
    }

    private val adapter = EasyAdapter()
    /**
     * The first callback handles a tap on a promotion and the second reports a promotion view;
     * both read viewModel only when invoked, so building the controller does not create it.
     */
    private val promotionsController = PromotionsController(
        {
            val model = viewModel
            val id = it.id
            // The analytics payload is the promotion id, its title and the parent screen value, in
            // that order.
            val params = listOf(id, it.title, PromotionParentScreen.PROMOTIONS_SCREEN.value)
            model.yandexMetricaController.reportClientAction("Click_sales", YandexMetricaController.buildJsonParams(params))
            model.yandexMetricaController.reportClientAction("PromotionFragment", it.title)
            val bundle = Bundle()
            bundle.putParcelable("promotion_details_arg_params", PromotionDetailsScreen.Params(id))
            // Navigation uses the router held under the main tabs key, with the details params put
            // in the bundle under their argument key.
            val router = model.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
            d.x(bundle, router, "promotion_details_fragment_screen")
        },
        {
            val model = viewModel
            val id = it.id
            // Each promotion view is reported only once
            if (model.viewedPromotionIds.add(id)) {
                val params = listOf(id, it.title, PromotionParentScreen.PROMOTIONS_SCREEN.value)
                model.yandexMetricaController.reportClientAction("View_sales", YandexMetricaController.buildJsonParams(params))
            }
        }
    )

    private val filterAdapter = EasyAdapter()
    /**
     * Selects only the tapped type: each filter is rebuilt with its flag true just when its type
     * matches, e.g. tapping B on [A selected, B] gives [A unselected, B selected]. filterType is
     * assigned before loadPromotions runs, and with no filters yet the list stays empty.
     */
    private val filterController = PromotionsFilterController(
        onClick = {
            val model = viewModel
            val type = it.type
            model.filterType = type
            val filters = model.state.filters
            filters.setValue(filters.valueOrDefault(emptyList())
                .map { data -> PromotionsFilterData(type == data.type, data.type) })
            model.loadPromotions()
        }
    )

    private val vb by viewBinding(FragmentPromotionsBinding::bind)

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on first creation.
        mAnalytic.trackScreen(activity, "PromotionsFragment")
    }

    override fun onViewReady(savedInstanceState: Bundle?, firstTimeCreated: Boolean) {
        vb.backButton.setOnClickListener(MainTabsClickListener(this))

        val bannerDivider = HorizontalDividerItemDecoration.Builder(activity)
            .sizeResId(R.dimen.promotion_without_list_item_indent)
            .colorResId(R.color.white)
            .build()

        val buttonsDivider = VerticalDividerItemDecoration.Builder(requireContext())
            .sizeResId(R.dimen.promotion_divider_small)
            .colorResId(R.color.white)
            .build()

        // bannersList shows the promotion items vertically, while promotionsList holds the
        // horizontal filter buttons.
        vb.bannersList.layoutManager = LinearLayoutManager(activity)
        vb.bannersList.addItemDecoration(bannerDivider)
        vb.bannersList.adapter = adapter

        vb.promotionsList.adapter = filterAdapter
        vb.promotionsList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        vb.promotionsList.addItemDecoration(buttonsDivider)
        vb.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary_color
            )
        )
        vb.refreshLayout.setOnRefreshListener(PromotionsRefreshListener(this))

        val state = viewModel.state

        bindAdapter(
            state.promotions,
            adapter,
            promotionsController
        )
        bindAdapter(
            state.filters,
            filterAdapter,
            filterController
        )

        bindProperty(state.loadingState) {
            // The spinner is shown only while the state is Loading; any other loading state hides
            // it.
            vb.refreshLayout.isRefreshing = it is LoadingState.Loading
        }
    }

    override fun setupComponent() {
        // Must run before viewModel is first read, since its lazy factory uses the injected
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    companion object
}
