/*
 * Shows a bottom sheet for choosing a custom order period and relays the result to the hosting
 * activity. The view model is built lazily from the fragment arguments and an injected preference,
 * so injection must finish before its first use. Three text fields get OrderPeriodClickListener
 * instances, and live data from the view model fills the start and end fields. View-model events
 * come back through handleViewEvent, which opens the date picker, writes a picked date into the
 * matching field and highlights it, or publishes the period bundle and dismisses the sheet. In
 * onCreate the fragment also registers a result listener on the activity's fragment manager under
 * REQUEST_KEY.
 */
package ru.jalsania.stolichki.ui.order.list.filter.period

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.card.CardResultListener
import ru.jalsania.stolichki.databinding.FragmentOrderPeriodFlexibleBinding
import ru.jalsania.stolichki.presentation.order.list.filter.period.OrderPeriodFlexibleViewModel
import ru.jalsania.stolichki.presentation.order.list.filter.period.OrderPeriodFlexibleViewModel.CloseOrderPeriodFlexDialogEvent
import ru.jalsania.stolichki.presentation.order.list.filter.period.OrderPeriodFlexibleViewModel.OpenDatePickerEvent
import ru.jalsania.stolichki.presentation.order.list.filter.period.OrderPeriodFlexibleViewModel.SetDateEvent
import ru.jalsania.stolichki.presentation.order.list.filter.period.OrderPeriodFlexibleViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.profile.user.profile_edit.builder.DatePickerBuilder
import ru.jalsania.stolichki.utils.DateStringUtils

class OrderPeriodFlexibleFragment : BaseBottomSheetFragment(R.layout.fragment_order_period_flexible) {

    /**
     * Set by inject(); the view model factory reads applicationPreference from it, so viewModel
     * must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: OrderPeriodFlexibleViewModel_AssistedFactory

    @Inject
    lateinit var mDatePickerBuilder: DatePickerBuilder

    private val vb: FragmentOrderPeriodFlexibleBinding by viewBinding(FragmentOrderPeriodFlexibleBinding::bind)

    /**
     * The lazy is unsynchronised, so the first access must come from a single thread.
     * ViewModelProvider reuses an existing model from this fragment's store, so arguments are read
     * only when no model exists yet.
     */
    override val viewModel: OrderPeriodFlexibleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OrderPeriodFlexibleViewModel(
                    arguments,
                    viewModelFactory.applicationPreference.get()
                ) as T
            }
        })[OrderPeriodFlexibleViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogFragment)
        // With this fragment as lifecycle owner, the listener is removed when the fragment is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY,
            this,
            CardResultListener(4, this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These calls fix the mode mapping: secondText holds the start date, thirdText holds the
        // end date and firstText confirms.
        vb.secondText.setOnClickListener(OrderPeriodClickListener(this, 0))
        vb.thirdText.setOnClickListener(OrderPeriodClickListener(this, 1))
        vb.firstText.setOnClickListener(OrderPeriodClickListener(this, 2))

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment stays alive.
        viewModel.dateFromLiveData.observe(viewLifecycleOwner) { date ->
            vb.secondText.text = date
        }

        viewModel.dateToLiveData.observe(viewLifecycleOwner) { date ->
            vb.thirdText.text = date
        }
    }

    override fun handleViewEvent(viewEvent: ViewEvent) {
        super.handleViewEvent(viewEvent)
        when (viewEvent) {
            is OpenDatePickerEvent -> mDatePickerBuilder.showWithArgs(
                requireActivity(),
                "DatePicker.Order.View",
                viewEvent.args
            )
            is SetDateEvent -> {
                val date = viewEvent.date
                val dateType = viewEvent.dateType
                // A dateType other than 0 or 1 updates nothing.
                if (dateType == 0) {
                    vb.secondText.text = DateStringUtils.formatShortDate(date)
                    highlightPeriod(dateType)
                } else if (dateType == 1) {
                    vb.thirdText.text = DateStringUtils.formatShortDate(date)
                    highlightPeriod(dateType)
                }
            }
            is CloseOrderPeriodFlexDialogEvent -> {
                // The result is published under a key that is different from REQUEST_KEY. It is
                // set before dismiss() so that the bundle is already delivered when the sheet
                // closes.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "order_filter_period_request_key",
                    viewEvent.args
                )
                dismiss()
            }
        }
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * For 0 or 1, one field gets the selected background and the other gets the default one, so at
     * most one looks selected. Other values leave both unchanged.
     */
    fun highlightPeriod(dateType: Int) {
        when (dateType) {
            0 -> {
                vb.secondText.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_selected_end_date
                )
                vb.thirdText.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_default_end_date
                )
            }
            1 -> {
                vb.thirdText.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_selected_end_date
                )
                vb.secondText.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_default_end_date
                )
            }
        }
    }

    companion object {
        /**
         * The key this fragment listens on in onCreate.
         */
        const val REQUEST_KEY = "date_picker_request_key"
    }
}
