/*
 * Shows a promotion's pharmacies as a list and sends user actions to the view model.
 * setupComponent injects the assisted factory and the view builder. The view model is then created
 * lazily from the fragment arguments. The view model's items property fills the adapter, and row
 * callbacks go back to the view model. The view model answers with events that open the details or
 * auth screen. While the fragment is started, results from those screens come back through the
 * activity's fragment manager.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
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

class PharmaciesPromotionListV2Fragment :
    BaseFlowFragment(R.layout.fragment_search_pharmacies_list) {

    @Inject
    lateinit var viewModelFactory: PharmaciesPromotionListViewModel_AssistedFactory

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    // The view model is built by the assisted factory from the fragment arguments
    internal val viewModel: PharmaciesPromotionListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Missing arguments become an empty Bundle. The factory ignores modelClass, which is why
        // the cast is unchecked.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments ?: Bundle()) as T
        }).get(PharmaciesPromotionListViewModel::class.java)
    }

    private val vb: FragmentSearchPharmaciesListBinding by viewBinding(FragmentSearchPharmaciesListBinding::bind)

    private val adapter = EasyAdapter()

    /**
     * A row click finds the pharmacy by id in the view model's current list and opens details only
     * if a match exists. The favourite callback passes the row id and its current favourite flag.
     * The third callback hides the keyboard of the focused view.
     */
    private val controllerProvider = SearchPharmacyControllerProvider(
        { row ->

            val pharmacy = viewModel.pharmacies.firstOrNull {
                it.pharmacyId == row.id
            }

            pharmacy?.let {
                viewModel.openPharmacyDetails(it)
            }

        },
        { row, _ ->
            viewModel.toggleFavorite(row.id, row.isFavorite)
        },
        {
            AndroidUtils.hideKeyboardFromFocus(requireActivity())
        }
    )

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isDestroyed: Boolean) {

        vb.listView.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, replacing the list does not animate the rows.
            itemAnimator = null
            adapter = this@PharmaciesPromotionListV2Fragment.adapter
            overScrollMode = View.OVER_SCROLL_NEVER

            vb.listView.setPadding(0, dpToPx(28), 0, dpToPx(76))
        }

        // Both events hide the keyboard and then open a screen by name, with the event's bundle as
        // its arguments.
        viewModel.events.observeEvents(this) {
            when (it) {
                is PharmaciesPromotionListEvent.ShowPharmacyDetails -> {
                    val bundle = it.bundle

                    hideKeyboard()
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchPharmacies.PharmacyDetailsScreen",
                        bundle,
                    )

                }

                is PharmaciesPromotionListEvent.UserNotAuthorizedErrorEvent -> {
                    val bundle = it.bundle

                    hideKeyboard()
                    searchPharmaciesViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchPharmacies.AuthRequireScreen",
                        bundle,
                    )

                }
            }
        }

        // Each new items value rebuilds the whole list with the same controller provider and
        // scrolls back to the first row.
        bindProperty(viewModel.state.items) {
            adapter.setItems(ItemList
                .create()
                .addAll(it, controllerProvider)
            )

            vb.listView.scrollToPosition(0)
        }

    }

    override fun onStart() {
        super.onStart()

        // The listeners go on the activity's fragment manager so that results from screens opened
        // through the view builder reach this fragment. Registering again on each start replaces
        // the listener for the same key. The listener is removed when this fragment's lifecycle is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "auth_require_fragment_result",
            this,
            PharmaciesPromotionListResultListener(
                this,
                PharmaciesPromotionListResultListener.LOGIN_SCREEN
            )
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_details_fragment_result",
            this,
            PharmaciesPromotionListResultListener(
                this,
                PharmaciesPromotionListResultListener.DETAILS_SCREEN
            )
        )
    }

    /**
     * Drops any result still stored under either key when the fragment stops.
     */
    override fun onStop() {

        requireActivity().supportFragmentManager.clearFragmentResult(
            "auth_require_fragment_result"
        )

        requireActivity().supportFragmentManager.clearFragmentResult(
            "pharmacies_details_fragment_result"
        )

        super.onStop()
    }

}
