/*
 * Shows the pharmacies offering a product as a scrolling list and sends user actions to the view
 * model. After injection in setupComponent, onViewReady sets up the RecyclerView, listens for view
 * model events and binds the products state, so each new list replaces all adapter items. Row
 * callbacks go to the view model, which answers with new state or with events: a bad-description
 * dialog, or a pharmacy selection passed to the parent fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list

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
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.core.utils.dpToPx
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentSearchPharmaciesListBinding
import ru.jalsania.stolichki.ui.pharmacies.v2.product.PharmacyDetailsListener
import ru.jalsania.stolichki.ui.pharmacies.v2.product.list.controller.PharmacyProductControllerProvider
import ru.jalsania.stolichki.utils.AndroidUtils as AppAndroidUtils
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

class PharmaciesProductListV2Fragment : BaseFlowFragment(R.layout.fragment_search_pharmacies_list) {

    @Inject
    lateinit var viewModelFactory: PharmaciesProductListViewModel_AssistedFactory

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Created on first access without locking, through a factory that passes the fragment
     * arguments (or an empty Bundle) to the injected assisted factory, so viewModelFactory must
     * already be injected when this is first read.
     */
    val viewModel: PharmaciesProductListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {

                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val args = arguments ?: Bundle()
                    return viewModelFactory.create(args) as T
                }
            }
        )[PharmaciesProductListViewModel::class.java]
    }

    private val vb by viewBinding(FragmentSearchPharmaciesListBinding::bind)

    private val adapter = EasyAdapter()

    override fun onViewReady(savedInstanceState: Bundle?, isFirstLaunch: Boolean) {
        with(vb.listView) {
            // The top padding is fixed at 98 dp, and the bottom padding is half an inch in pixels,
            // so ydpi 320 gives 160 px.
            setPadding(0, dpToPx(98), 0, (requireContext().resources.displayMetrics.ydpi * .5f).toInt())
            layoutManager = LinearLayoutManager(context)
            // With no item animator, replacing the whole list is not animated.
            itemAnimator = null
            adapter = this@PharmaciesProductListV2Fragment.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Pharmacy hints are passed on only if the parent fragment implements
        // PharmacyDetailsListener, and are dropped otherwise.
        viewModel.eventsFlow.observeEvents(this) { event ->
            when (event) {
                is PharmaciesProductListEvent.BadDescriptionEvent ->
                    AppAndroidUtils.createDialogWithTitle(
                        requireContext(),
                        getString(R.string.pharmacies_bad_description_alert_title),
                        getString(R.string.pharmacies_bad_description_alert_message),
                        getString(R.string.ok)
                    ).show()
                is PharmaciesProductListEvent.PharmacyHintEvent -> {
                    (parentFragment as? PharmacyDetailsListener)?.run {
                        onPharmacyProductSelected(event.pharmacy, event.product)
                    }
                }
            }
        }

        bindProperty(viewModel.state.products) { pharmacies ->
            adapter.setItems(
                ItemList().apply {
                    addAll(pharmacies, controllerProvider)
                }
            )
            // Every new product list scrolls the view back to the top.
            vb.listView.scrollToPosition(0)
        }
    }

    /**
     * Built when the fragment is constructed, but its lambdas read viewModel only when a row
     * callback fires. The first callback reports the bad icon. The other three add the item to the
     * cart by id, and two of them also hide the keyboard.
     */
    private val controllerProvider = PharmacyProductControllerProvider(
        { viewModel.badIconClicked() },
        {
            viewModel.addToCartButtonClicked(it.id)
            AndroidUtils.hideKeyboard(requireActivity())
        },
        { viewModel.addToCartButtonClicked(it.id) },
        {
            viewModel.addToCartButtonClicked(it.id)
            AndroidUtils.hideKeyboard(requireActivity())
        }
    )

    companion object
}
