/*
 * Shows a bottom sheet for choosing the order list filter: a pharmacy, a sort type (all, bought or
 * not bought), and a period (all time, the last month, quarter or year, or a flexible range). Each
 * clickable view gets an OrderFilterDialogClickListener with an integer code. The view model's
 * LiveData streams decide which radios are checked and what the pharmacy and flexible period texts
 * show. Pharmacy and flexible period choices open further screens through OrderViewBuilder, and
 * their answers return through result listeners registered in onCreate. Applying posts an empty
 * result under a fixed key and closes the sheet.
 */
package ru.jalsania.stolichki.ui.order.list.filter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.data.local.entity.filter.OrderSortType
import ru.jalsania.stolichki.databinding.FragmentOrderFilterBinding
import ru.jalsania.stolichki.presentation.order.list.filter.OrderFilterDialogViewModel
import ru.jalsania.stolichki.presentation.order.list.filter.OrderFilterDialogViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.order.list.builder.OrderViewBuilder
import ru.jalsania.stolichki.utils.AllPeriod
import ru.jalsania.stolichki.utils.FlexPeriod
import ru.jalsania.stolichki.utils.MonthlyPeriod
import ru.jalsania.stolichki.utils.QuarterPeriod
import ru.jalsania.stolichki.utils.YearPeriod

class OrderFilterDialogFragment : BaseBottomSheetFragment(R.layout.fragment_order_filter) {

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Supplies the providers the view model is built from. It must be injected before viewModel is
     * first read, because reading an unset lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: OrderFilterDialogViewModel_AssistedFactory

    @Inject
    lateinit var mOrderViewBuilder: OrderViewBuilder

    val binding by viewBinding(FragmentOrderFilterBinding::bind)

    /**
     * Lazy without locking, so it should only be read on the main thread. ViewModelProvider calls
     * the factory only when no instance is stored for this fragment, so the four providers are
     * read once per view model and that instance survives configuration changes. The factory
     * ignores modelClass and always returns OrderFilterDialogViewModel.
     */
    override val viewModel: OrderFilterDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    OrderFilterDialogViewModel(
                        viewModelFactory.orderInteractor.get(),
                        viewModelFactory.schedulerProvider.get(),
                        viewModelFactory.applicationPreference.get(),
                        viewModelFactory.orderFilterSubject.get()
                    ) as T
            }).get(OrderFilterDialogViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or the bottom sheet theme does
        // not apply.
        setStyle(STYLE_NORMAL, R.style.Theme_MaterialComponents_BottomSheetDialog)
        // These listeners sit on the activity's fragment manager, so the pharmacy and period
        // screens must post their results there under these keys. Passing this as the owner
        // removes the listeners when this fragment is destroyed. A later registration for the same
        // key replaces the earlier one.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            ORDER_FILTER_PHARMACY_REQUEST_KEY_SCREEN,
            this,
            OrderFilterResultListener(this, 0)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            ORDER_FILTER_PERIOD_REQUEST_KEY_SCREEN,
            this,
            OrderFilterResultListener(this, 1)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        with(binding) {
            // Each view gets its own listener with an integer code; the codes used are 0 to 9 and
            // 11 to 16.
            filterPharmacyText.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 1))

            filterRadioSortAll.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 2))
            filterRadioSortBought.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 3))
            filterRadioSortNotBought.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 4))

            // Each label comes from a new period instance that is not kept; only the returned text
            // is used.
            filterRadioPeriodMonth.text = getDateForPeriod(MonthlyPeriod())
            filterRadioPeriodQuarter.text = getDateForPeriod(QuarterPeriod())
            filterRadioPeriodYear.text = getDateForPeriod(YearPeriod())

            // The chosen flexible row shows only when the view model already holds a flexible
            // period; otherwise the choice button shows.
            if (viewModel.flexPeriod.isEmpty()) {
                updateFlexPeriodState(false)
            } else updateFlexPeriodState(true)

            // A period's radio and its label both select that period.
            filterRadioPeriodAll.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 5))
            filterRadioPeriodMonth.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 6))
            filterRadioPeriodQuarter.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 7))
            filterRadioPeriodYear.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 8))
            filterPeriodAllTitle.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 9))
            filterPeriodMonthTitle.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 11))
            filterPeriodQuarterTitle.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 12))
            filterPeriodYearTitle.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 13))
            // The flexible period's text and choice button open its chooser, while its radio
            // reselects the stored flexible period.
            filterFlexPeriodText.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 14))
            filterRadioPeriodFlex.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 15))
            filterFlexPeriodChoiceButton.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 16))
            // Closing only dismisses the sheet, so no result is posted under the order filter key.
            filterCloseButton.setOnClickListener {
                dismiss()
            }
            filterApplyButton.setOnClickListener(OrderFilterDialogClickListener(this@OrderFilterDialogFragment, 0))
        }

        // An empty address means no single pharmacy is chosen, so the all-pharmacies text is
        // shown.
        viewModel.pharmacyLiveData.observe(viewLifecycleOwner, { pharmacy ->
            val pharmacyAddress = pharmacy.pharmacyAddress
            if (pharmacyAddress == "") {
                binding.filterPharmacyText.text = getString(R.string.order_filter_pharmacy_all_pharmacy)
            } else {
                binding.filterPharmacyText.text = pharmacyAddress
            }
        })
        // Text from the view model goes to the flexible period label; an empty string shows the
        // choice prompt instead.
        viewModel.flexPeriodLiveData.observe(viewLifecycleOwner, { text ->
            setPharmacyText(text)
        })

        // All three sort radios are cleared before one is checked, so at most one stays checked. A
        // value outside the three cases, such as null, leaves all of them cleared.
        viewModel.orderSortTypeLiveData.observe(viewLifecycleOwner, { type ->
            binding.filterRadioSortAll.isChecked = false
            binding.filterRadioSortBought.isChecked = false
            binding.filterRadioSortNotBought.isChecked = false

            when (type) {
                OrderSortType.ALL -> {
                    binding.filterRadioSortAll.isChecked = true
                }
                OrderSortType.BOUGHT -> {
                    binding.filterRadioSortBought.isChecked = true
                }
                OrderSortType.NOT_BOUGHT -> {
                    binding.filterRadioSortNotBought.isChecked = true
                }
                else -> {
                }
            }
        })

        // Uses the same clear-then-check order as the sort radios, so at most one period radio
        // stays checked.
        viewModel.periodTypeLiveData.observe(viewLifecycleOwner, { period ->
            binding.filterRadioPeriodAll.isChecked = false
            binding.filterRadioPeriodMonth.isChecked = false
            binding.filterRadioPeriodQuarter.isChecked = false
            binding.filterRadioPeriodYear.isChecked = false
            // The flexible radio is only reset while it is visible.
            if (binding.filterRadioPeriodFlex.isVisible) binding.filterRadioPeriodFlex.isChecked = false

            when (period) {
                is AllPeriod -> {
                    binding.filterRadioPeriodAll.isChecked = true
                }
                is MonthlyPeriod -> {
                    binding.filterRadioPeriodMonth.isChecked = true
                }
                is QuarterPeriod -> {
                    binding.filterRadioPeriodQuarter.isChecked = true
                }
                is YearPeriod -> {
                    binding.filterRadioPeriodYear.isChecked = true
                }
                is FlexPeriod -> {
                    // A flexible period can arrive while its row is hidden, so the row is shown
                    // and its text refreshed before the radio is checked.
                    updateFlexPeriodState(true)
                    binding.filterRadioPeriodFlex.isChecked = true
                }
            }
        })
    }

    /**
     * Fills the period bounds (from one month ago up to today) and returns them as text.
     */
    private fun getDateForPeriod(period: MonthlyPeriod): String {
        // The range ends today and starts one month back plus one day, so both ends are included.
        // On the 31st after a 30-day month, moving back a month clamps to the 30th, and adding one
        // day gives the 1st of the current month. dateTo is formatted with formatterDateFrom and
        // dateFrom with formatterDateTo; dots are stripped from both.
        val calendar = Calendar.getInstance()
        val currentTime = calendar.time
        period.dateTo = period.formatterDateFrom.format(currentTime).replace(".", "")

        calendar.time = Date()
        calendar.add(Calendar.MONTH, -1)
        calendar.add(Calendar.DATE, 1)
        val endDay = calendar.time
        period.dateFrom = period.formatterDateTo.format(endDay).replace(".", "")
        return "${period.dateFrom} - ${period.dateTo}"
    }

    /**
     * Fills the period bounds (from three months ago up to today) and returns them as text.
     */
    private fun getDateForPeriod(period: QuarterPeriod): String {
        // Same steps as the monthly version, but three months back: on the 10th, the range starts
        // on the 11th of the month three months earlier.
        val calendar = Calendar.getInstance()
        val currentTime = calendar.time
        period.dateTo = period.formatterDateFrom.format(currentTime).replace(".", "")

        calendar.time = Date()
        calendar.add(Calendar.MONTH, -3)
        calendar.add(Calendar.DATE, 1)
        val endDay = calendar.time
        period.dateFrom = period.formatterDateTo.format(endDay).replace(".", "")
        return "${period.dateFrom} - ${period.dateTo}"
    }

    /**
     * Returns the period from one year ago up to today as text.
     */
    private fun getDateForPeriod(period: YearPeriod): String {
        // Only dateFormat is read from the period argument, and none of its fields are written.
        // The start is the same day one year back plus one day. On 29 February, moving back a year
        // clamps to 28 February, so the range starts on 1 March.
        val calendar = Calendar.getInstance()
        val formatterYear = period.dateFormat
        val currentDay = formatterYear.format(calendar.time).format(calendar.time).replace(".", "")

        calendar.add(Calendar.YEAR, -1)
        calendar.add(Calendar.DATE, 1)
        val yearAgo = formatterYear.format(calendar.time).format(calendar.time).replace(".", "")
        return "$yearAgo - $currentDay"
    }

    /**
     * true shows the chosen flexible period and hides the choice button. false does the
     * opposite and resets the flexible text's label to the choice prompt.
     */
    internal fun updateFlexPeriodState(hasFlexPeriod: Boolean) {
        if (hasFlexPeriod) {
            binding.filterRadioPeriodFlex.isVisible = true
            binding.filterFlexPeriodChoiceButton.isVisible = false
            // If flexPeriod is empty, the choice prompt is shown even though the flexible row is
            // visible.
            setPharmacyText(viewModel.flexPeriod)
        } else {
            binding.filterRadioPeriodFlex.isVisible = false
            binding.filterFlexPeriodChoiceButton.isVisible = true
            setPharmacyText("")
        }
    }

    /**
     * Writes only filterFlexPeriodText: empty text becomes the choice prompt, and any other text
     * is shown as given.
     */
    private fun setPharmacyText(text: String) {
        if (text == "") {
            binding.filterFlexPeriodText.text = resources.getString(R.string.order_filter_flex_interval_text_button_choice)
        } else {
            binding.filterFlexPeriodText.text = text
        }
    }

    override fun handleViewEvent(viewEvent: ViewEvent) {
        // The base class handles each event first; events not matched below get no further
        // handling here.
        super.handleViewEvent(viewEvent)

        when (viewEvent) {
            is OrderFilterDialogViewModel.OpenPharmacyScreenEvent -> {
                // The screen constants from the companion object name the pharmacy and flexible
                // period screens for OrderViewBuilder.
                mOrderViewBuilder.showInFragment(viewEvent.bundle, this, ORDER_PHARMACY_FILTER_SCREEN)
            }
            is OrderFilterDialogViewModel.OpenPeriodFlexibleScreenEvent -> {
                mOrderViewBuilder.showInFragment(viewEvent.bundle, this, ORDER_PERIOD_FLEXIBLE_SCREEN)
            }
            is OrderFilterDialogViewModel.ApplyFiltersAndCloseFragmentEvent -> {
                // The result is posted on the activity's fragment manager before dismissing. Its
                // bundle is empty, so a listener for this key receives only the signal that
                // filters were applied.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "OrderFragmentFilterRequestKey",
                    Bundle()
                )
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Request key for setting fragment result
         */
        const val ORDER_FILTER_PHARMACY_REQUEST_KEY_SCREEN = "order_filter_pharmacy_request_key"

        /**
         * Registered in onCreate together with the pharmacy key above.
         */
        const val ORDER_FILTER_PERIOD_REQUEST_KEY_SCREEN = "order_filter_period_request_key"

        /**
         * Screen names passed to OrderViewBuilder.showInFragment in handleViewEvent.
         */
        const val ORDER_PHARMACY_FILTER_SCREEN = "order_pharmacy_filter_screen"
        const val ORDER_PERIOD_FLEXIBLE_SCREEN = "order_period_flexible_screen"
    }
}
