/*
 * Shows a scrollable list of pharmacies built from the view model's state, with row taps handled
 * by that view model. The view model is created lazily through a hand-written factory fed by
 * injected providers and the fragment arguments. One-off events open the auth-required or
 * pharmacy-details screen, and results from those screens reach the view model through
 * PharmaciesResultListener, which is registered while the fragment is started and removed when it
 * stops.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list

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
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentSearchPharmaciesListBinding
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.pharmacies.search.builder.SearchPharmaciesViewBuilder
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.controller.SearchPharmacyControllerProvider
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class PharmaciesListFragment : BaseFlowFragment(R.layout.fragment_search_pharmacies_list) {

    override fun setupComponent() {
        // Fills the @Inject fields; viewModelFactory and searchPharmaciesViewBuilder are lateinit,
        // so reading them before this has run throws.
        AndroidSupportInjection.inject(this)
    }

    @Inject
    lateinit var viewModelFactory: PharmaciesListViewModel_AssistedFactory

    // Builds the view model from the assisted factory's providers and the fragment arguments
    val viewModel: PharmaciesListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider calls create only when no instance is stored for this fragment yet, so
        // the providers are resolved once and a retained view model survives recreation.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val assistedFactory = viewModelFactory
                // Missing arguments fall back to an empty Bundle, so the view model never gets
                // null.
                val bundle = arguments ?: Bundle()
                val dispatchersProvider: DispatchersProvider = assistedFactory.dispatchersProvider.get()
                val pharmacyInteractor: PharmacyInteractor = assistedFactory.pharmacyInteractor.get()
                val pharmacyFilterInteractor: PharmacyFilterInteractor = assistedFactory.pharmacyFilterInteractor.get()
                val localNavigationHolder: LocalNavigationHolder = assistedFactory.localNavigationHolder.get()
                val sharedPharmaciesBus: SharedPharmaciesBus = assistedFactory.sharedPharmaciesBus.get()
                val resourcesManager: ResourcesManager = assistedFactory.resourcesManager.get()
                val messageController: MessageController = assistedFactory.messageController.get()
                return PharmaciesListViewModel(
                    bundle,
                    messageController,
                    dispatchersProvider,
                    resourcesManager,
                    pharmacyFilterInteractor,
                    pharmacyInteractor,
                    localNavigationHolder,
                    sharedPharmaciesBus
                ) as T
            }
        }
        ViewModelProvider(this, factory).get(PharmaciesListViewModel::class.java)
    }

    @Inject
    lateinit var searchPharmaciesViewBuilder: SearchPharmaciesViewBuilder

    private val vb by viewBinding(FragmentSearchPharmaciesListBinding::bind)

    /**
     * Created once per fragment instance and attached again to each new list view in onViewReady.
     */
    private val adapter = EasyAdapter()

    override fun onStart() {
        super.onStart()
        // Both keys share one listener type; the request key is passed on so the view model can
        // tell an auth result from a details result.
        requireActivity().supportFragmentManager.setFragmentResultListener("auth_require_fragment_result", this, PharmaciesResultListener(fragment = this)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener("pharmacy_details_fragment_result", this, PharmaciesResultListener(fragment = this))
    }

    /**
     * A tapped row is matched to a pharmacy by id, and the tap is ignored if the view model's list
     * no longer holds that id. The favorite toggle passes the row's current flag so the view model
     * knows which way to switch it.
     */
    private val controllerProvider =
        SearchPharmacyControllerProvider(
            onItemClick = { row ->
                val pharmacy = viewModel.pharmacies.firstOrNull { it.pharmacyId == row.id }
                if (pharmacy != null) {
                    viewModel.openPharmacyDetails(pharmacy)
                }
            },
            onFavoriteClick = { row, _ ->
                viewModel.toggleFavorite(row.id, row.isFavorite)
            },
            onPhoneClick = { AndroidUtils.hideKeyboardFromFocus(requireActivity()) }
        )

    override fun onStop() {
        // Without a listener, results set while the fragment is stopped stay in the fragment
        // manager until onStart registers the keys again.
        requireActivity().supportFragmentManager.clearFragmentResultListener("auth_require_fragment_result")
        requireActivity().supportFragmentManager.clearFragmentResultListener("pharmacy_details_fragment_result")
        super.onStop()
    }

    override fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {
        with(vb.listView) {
            layoutManager = LinearLayoutManager(context)
            // No item animation, since each update replaces the whole list.
            itemAnimator = null
            adapter = this@PharmaciesListFragment.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        with(vb) {
            // Both navigation events hide the keyboard before showing their screen with the bundle
            // the view model built; an empty result needs nothing from the fragment.
            observeEvents(viewModel.eventsFlow, this@PharmaciesListFragment) { event ->
                when (event) {
                    is PharmaciesListEvent.UserNotAuthorizedErrorEvent -> {
                        AndroidUtils.hideKeyboard(activity)
                        searchPharmaciesViewBuilder.showWithArgs(requireActivity(), "SearchPharmacies.AuthRequireScreen", event.bundle)
                    }
                    is PharmaciesListEvent.ShowPharmacyDetails -> {
                        AndroidUtils.hideKeyboard(activity)
                        searchPharmaciesViewBuilder.showWithArgs(requireActivity(), "SearchPharmacies.PharmacyDetailsScreen", event.bundle)
                    }
                    PharmaciesListEvent.PharmaciesEmptyEvent -> {
                    }
                }
            }

            with(viewModel.state) {
                // Each new items value rebuilds the adapter's full list, pairing every
                // PharmacyData with controllerProvider, then scrolls back to the first row so a
                // new result set starts at the top.
                bindProperty(this@PharmaciesListFragment, items) { items ->
                    adapter.setItems(
                        ItemList().apply {
                            addAll(items, controllerProvider)
                        }
                    )
                    vb.listView.scrollToPosition(0)
                }
            }
        }
    }
}
