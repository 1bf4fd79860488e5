/*
 * Shows favorite pharmacies in a list and turns the view model's state and events into screen
 * changes. The view model is built lazily from the fragment arguments through the injected
 * factory, so it must not be read before setupComponent has injected the fields. Its items
 * property fills the adapter through the controller, and an empty list reveals the empty-state
 * views. Row clicks go back to the view model, which replies through its event channel. The
 * fragment then opens pharmacy details or asks MainTabsListener fragments to go back.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.favorites

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.flow.receiveAsFlow

import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentFavoritePharmaciesListBinding
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.favorites.controller.FavoritePharmacyController
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class FavoritePharmaciesInListFragment : BaseFlowFragment(R.layout.fragment_favorite_pharmacies_list) {

    companion object

    @Inject
    lateinit var viewModelFactory: FavoritePharmaciesInListViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    private val vb: FragmentFavoritePharmaciesListBinding by viewBinding(FragmentFavoritePharmaciesListBinding::bind)
    /**
     * NONE skips locking, so the first read must happen on the main thread, like every other
     * access here.
     */
    internal val viewModel: FavoritePharmaciesInListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The view model is built from the fragment arguments
                    return viewModelFactory.create(requireArguments()) as T
                }
            }
        ).get(FavoritePharmaciesInListViewModel::class.java)
    }

    private val adapter: EasyAdapter = EasyAdapter()

    /**
     * Row callbacks only forward the clicked item: the favorite toggle goes to
     * deletePharmacyFromFavoriteClicked, a row tap to pharmacyClicked.
     */
    private val favoritePharmaciesController: FavoritePharmacyController by lazy {
        FavoritePharmacyController(
            onFavoriteClick = {
                viewModel.deletePharmacyFromFavoriteClicked(it)
            },
            onPharmacyClick = {
                viewModel.pharmacyClicked(it)
            }
        )
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity's manager with this fragment as lifecycle owner. Results sent
        // under this key reach PharmacyDetailsResultListener once this fragment is started, and
        // the listener is dropped when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacy_details_fragment_result",
            this,
            PharmacyDetailsResultListener(this)
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstTime: Boolean) {
        val dividerDecoration = HorizontalDividerItemDecoration.Builder(requireActivity())
            .size(
                requireActivity().resources
                    .getDimensionPixelSize(R.dimen.divider_recycler_size)
            )
            .colorResId(R.color.transparent)
            .build()
        vb.run {
            list.addItemDecoration(dividerDecoration)
            list.layoutManager = LinearLayoutManager(requireActivity())
            list.adapter = adapter
        }

        vb.run {
            // Both buttons share one listener class and are told apart only by the integer passed
            // to it.
            ivClose.setOnClickListener(FavoritePharmacyClickListener(this@FavoritePharmaciesInListFragment, 1))
            tvAction.setOnClickListener(FavoritePharmacyClickListener(this@FavoritePharmaciesInListFragment, 0))
        }

        // Each emission rebuilds the whole ItemList. With zero favorites the pill, both titles and
        // the action button show; with one or more they hide.
        bindProperty(viewModel.state.items) {
            val dataContent = ItemList()
            dataContent.addAll(it, favoritePharmaciesController)
            adapter.setItems(dataContent)

            vb.ivPill.isVisible = it.isEmpty()
            vb.tvTitleFound.isVisible = it.isEmpty()
            vb.tvTitle.isVisible = it.isEmpty()
            vb.tvAction.isVisible = it.isEmpty()
        }
        // receiveAsFlow hands each channel event to a single collector once, so a handled
        // navigation event is not replayed when the view is recreated.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) {
            when (it) {
                is FavoritePharmaciesInListEvent.ShowPharmacyDetails -> {
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchPharmacies.PharmacyDetailsScreen",
                        it.detailsArgs
                    )
                }
                is FavoritePharmaciesInListEvent.OpenPharmaciesScreen -> {
                    // Only fragments directly in the activity's manager are checked, not their
                    // children. If none implements MainTabsListener, the event does nothing.
                    requireActivity().supportFragmentManager
                        .fragments
                        .filterIsInstance<MainTabsListener>()
                        .forEach {
                            it.onBack()
                        }
                }
            }
        }
    }
}
