/*
 * Shows the selectable pharmacy list and links it to its view model. Items from the view model
 * state are shown through EasyAdapter, and row clicks are sent back to the view model. View model
 * events open the auth screen or the details screen. Injection happens in setupComponent and the
 * list and observers are set up in onViewReady. While the fragment is started, it listens on the
 * activity's fragment manager for results from those two screens and clears them on stop.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.dpToPx
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentSearchPharmaciesListBinding
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.controller.SearchPharmacyControllerProvider
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class PharmaciesSelectableListV2Fragment : BaseFlowFragment(R.layout.fragment_search_pharmacies_list) {

    @Inject lateinit var viewModelFactory: PharmaciesSelectableListViewModel_AssistedFactory
    @Inject lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    /**
     * The model is created on first access through the custom factory, which reads the injected
     * viewModelFactory. It must not be touched before setupComponent has run injection. NONE skips
     * locking, so access is assumed to be from one thread.
     */
    val viewModel: PharmaciesSelectableListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PharmaciesSelectableListViewModelFactory(this))
            .get(PharmaciesSelectableListViewModel::class.java)
    }

    private val vb: FragmentSearchPharmaciesListBinding by viewBinding(FragmentSearchPharmaciesListBinding::bind)
    private val adapter = EasyAdapter()
    /**
     * The row callbacks read viewModel only when they are invoked, so building this provider when
     * the fragment is constructed does not create the view model. Phone clicks only hide the
     * keyboard.
     */
    private val controllerProvider = SearchPharmacyControllerProvider(
        onItemClick = { row ->
            viewModel.selectPharmacy(row.id)
        },
        onFavoriteClick = { row, _ ->
            viewModel.toggleFavorite(row.id, row.isFavorite)
        },
        onPhoneClick = { AndroidUtils.hideKeyboardFromFocus(requireActivity()) }
    )

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstLoad: Boolean) {
        with(vb.listView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            adapter = this@PharmaciesSelectableListV2Fragment.adapter
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // The 28 dp top and 76 dp bottom padding are converted to pixels to leave space around the
        // first and last rows.
        vb.listView.setPadding(0, dpToPx(28), 0, dpToPx(76))

        // Both navigation events hide the keyboard first. The details screen opens with no
        // arguments, while the auth screen receives the bundle carried by the event.
        viewModel.events.observeEvents(this) { event ->
            when(event) {
                is PharmaciesSelectableListEvent.UserNotAuthorizedErrorEvent -> {
                    hideKeyboard()
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchPharmacies.AuthRequireScreen",
                        event.bundle
                    )
                }
                is PharmaciesSelectableListEvent.ShowPharmacyDetails -> {
                    hideKeyboard()
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchPharmacies.PharmacyDetailsScreen",
                        null
                    )
                }
            }
        }

        // Each emitted list replaces the whole adapter content, and every row shares the same
        // controller. The list then scrolls back to the first item, so each new list starts at the
        // top.
        bindProperty(viewModel.state.items) { pharmacies ->
            val pharmaciesItems = ItemList()
            pharmaciesItems.addAll(pharmacies, controllerProvider)
            adapter.setItems(pharmaciesItems)
            vb.listView.scrollToPosition(0)
        }
    }

    override fun onStart() {
        super.onStart()
        // These listeners are registered on the activity's fragment manager with this fragment as
        // lifecycle owner. Results from the auth and details screens therefore reach the view
        // model only while this fragment is started. Registering again on each start replaces the
        // earlier listener for the same key.
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "auth_require_fragment_result",
                this,
                PharmaciesSelectableListResultListener(this,0)
            )

        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "pharmacies_details_fragment_result",
                this,
                PharmaciesSelectableListResultListener(this,1)
            )
    }

    /**
     * Drops any stored result under either key that has not been delivered by the time this
     * fragment stops.
     */
    override fun onStop() {
        requireActivity().supportFragmentManager
            .clearFragmentResult("auth_require_fragment_result")
        requireActivity().supportFragmentManager
            .clearFragmentResult("pharmacies_details_fragment_result")
        super.onStop()
    }
}
