/*
 * Shows the pharmacy list for filtering orders in a bottom sheet. The view model is built from the
 * fragment arguments and a provider taken from the injected factory. Adapter clicks store the
 * selected pharmacy, LiveData updates refill the list, and two FilterClickListener buttons clear
 * or confirm the choice. Confirmation comes back as a SetPharmacyFilter event, which is published
 * as a fragment result and closes the sheet.
 */
package ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.model.domain.order.vo.OrderPharmacyVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentOrderPharmacyFilterBinding
import ru.jalsania.stolichki.presentation.order.list.filter.pharmacy_filter.OrderPharmacyFilterViewModel
import ru.jalsania.stolichki.presentation.order.list.filter.pharmacy_filter.OrderPharmacyFilterViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.BottomSheetShowListener
import ru.jalsania.stolichki.ui.order.list.adapter.filter.OrderPharmacyAdapter

class OrderPharmacyFilterFragment : BaseBottomSheetFragment(R.layout.fragment_order_pharmacy_filter) {

    private val vb by viewBinding(FragmentOrderPharmacyFilterBinding::bind)

    @Inject
    lateinit var viewModelFactory: OrderPharmacyFilterViewModel_AssistedFactory

    /**
     * Reads viewModelFactory, so inject must have run before first access; ViewModelProvider calls
     * this factory only when no stored instance exists, so arguments are read once per view model.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderPharmacyFilterViewModel(
                arguments,
                viewModelFactory.pharmacyFilterProvider.get()
            ) as T
        }).get(OrderPharmacyFilterViewModel::class.java)
    }

    /**
     * Public so FilterClickListener can reset its selection; it is assigned in onViewCreated
     * before any listener is set.
     */
    lateinit var mOrderPharmacyAdapter: OrderPharmacyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet)
    }

    override fun handleViewEvent(event: ViewEvent) {
        if (event is OrderPharmacyFilterViewModel.SetPharmacyFilter) {
            // Sent on the activity's manager, so the receiver must listen there under REQUEST_KEY;
            // the bundle holds a Long pharmacy id under BUNDLE_KEY.
            requireActivity().supportFragmentManager.setFragmentResult(
                REQUEST_KEY,
                event.args,
            )
            dismiss()
            // Returning keeps the base class from handling the same event again.
            return
        }
        super.handleViewEvent(event)
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.setOnShowListener(BottomSheetShowListener(1))

        vb.run {
            // Builds the adapter only when this fragment instance has none yet.
            if (!this@OrderPharmacyFilterFragment::mOrderPharmacyAdapter.isInitialized) {
                mOrderPharmacyAdapter = OrderPharmacyAdapter()
                with(listView) {
                    adapter = mOrderPharmacyAdapter
                    layoutManager = LinearLayoutManager(requireActivity())
                    isSaveEnabled = true
                    setHasFixedSize(false)
                }
            }
            // A click stores the clicked item as the selected pharmacy. Errors are swallowed by the empty consumer.
            mOrderPharmacyAdapter.clicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FunctionConsumer<Any> { item -> viewModel.selectedPharmacy = item as OrderPharmacyVO },
                    FunctionConsumer<Throwable>()
                )
                .let { disposables.add(it) }

            // Type 0 clears the selection and type 1 confirms it, matching the constants in
            // FilterClickListener.
            secondText.setOnClickListener(FilterClickListener(this@OrderPharmacyFilterFragment, 0))
            firstText.setOnClickListener(FilterClickListener(this@OrderPharmacyFilterFragment, 1))

            // Tied to the view lifecycle so the observer is removed when the view is destroyed and
            // not added twice when it is recreated.
            viewModel.pharmaciesLiveData.observe(viewLifecycleOwner) { pharmacies ->
                // The diff runs on the computation scheduler, and the adapter owns its disposable.
                DiffListAdapter.submitList(mOrderPharmacyAdapter, pharmacies)
                // A full redraw also covers the clear button, which resubmits the same list after
                // changing its items in place.
                mOrderPharmacyAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * REQUEST_KEY names the result and BUNDLE_KEY the Long pharmacy id inside it.
     */
    companion object {
        const val REQUEST_KEY = "order_filter_pharmacy_request_key"
        const val BUNDLE_KEY = "order_filter_pharmacy_bundle_key"
    }

}
