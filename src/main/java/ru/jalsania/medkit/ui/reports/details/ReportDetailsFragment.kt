/*
 * Shows the details of a reminder event and lets the user report on it or delay it. The view model
 * is created lazily from an injected assisted factory plus the fragment arguments, and its
 * LiveData drive the screen. userEventDetails picks which card to show by event type, medsDetails
 * and measurement fill the medicine and measurement cards, and booleanFlag toggles the delay
 * button. Click listeners built in the details observer receive this fragment and call back into
 * it, and buildDimensions turns what the visible card holds into request bodies for a report.
 * Navigation events reaching handleViewEvent are forwarded to the NavHostFragment's controller.
 */
package ru.jalsania.medkit.ui.reports.details

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.squareup.picasso.Picasso
import app.dispatch.DispatchClickListener
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import app.listeners.MultiActionClickListener
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.core.utils.DateStringUtils
import ru.jalsania.core.widget.AddValueButton
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentUserEventReminderBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.network.request.measurments.DimensionBody
import ru.jalsania.medkit.ui.NavigationBackEvent
import ru.jalsania.medkit.ui.meds.details.DialogClickListener
import ru.jalsania.core.utils.StringUtils
import ru.jalsania.medkit.viewmodel.reports.details.ReportDetailsViewModel
import ru.jalsania.medkit.viewmodel.reports.details.ReportDetailsViewModel_AssistedFactory

class ReportDetailsFragment : BaseFragment(R.layout.fragment_user_event_reminder) {

    /**
     * Set by inject(); the lazy view model factory below reads it, so injection has to happen
     * before viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ReportDetailsViewModel_AssistedFactory

    // The view model is built from the injected providers and the fragment arguments
    public override val viewModel: ReportDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider keeps one instance for this fragment, so create runs only when none is
        // stored yet; every provider is resolved with get() at that moment, and the arguments are
        // those the fragment holds then.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because create is generic; it holds only because get() below
            // asks for ReportDetailsViewModel itself.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = viewModelFactory
                return ReportDetailsViewModel(
                    factory.context.get(),
                    factory.userEventInteractor.get(),
                    factory.medsInteractor.get(),
                    factory.reportInteractor.get(),
                    factory.measurmentsInteractor.get(),
                    factory.reminderInteractor.get(),
                    factory.unitsInteractor.get(),
                    factory.cartInteractor.get(),
                    arguments
                ) as T
            }
        }).get(ReportDetailsViewModel::class.java)
    }

    /**
     * Bound in onViewCreated; being lateinit, any read before that, including from the listener
     * classes that receive this fragment, throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentUserEventReminderBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already passed in, so no second inflation happens here.
        vb = FragmentUserEventReminderBinding.bind(view)

        // Each emission rebinds the card for the event type and replaces every click listener, so
        // the listeners always hold the latest eventDetails.
        viewModel.userEventDetails.observe(viewLifecycleOwner) { eventDetails ->
            val toolbarTitle = getString(R.string.notification_event_title)
            updateToolbar(toolbarTitle)

            // Only one card is made visible per emission; types outside 1 to 4 show none, and a
            // card shown for an earlier emission is not hidden again.
            when (eventDetails.type) {
                1 -> {
                    // The medicine card needs both LiveData values; if medsDetails has not arrived
                    // yet, the medsDetails observer further down binds it, so either order of
                    // arrival ends in a bind.
                    viewModel.medsDetails.value?.let { details ->
                        bindMedsItem(eventDetails, details)
                    }
                }
                2 -> {
                    vb.measurementItem.apply {
                        root.isVisible = true
                        headerItem.apply {
                            subtitle.setText(eventDetails.typeDetails.name)
                            title.text = viewModel.timeText
                            badge.apply {
                                setImageResource(R.drawable.ic_medkit_badge_measurement)
                                setColorFilter(ContextCompat.getColor(context, R.color.medkit_accent))
                            }
                            divider.isGone = true
                        }
                        firstPropertyItem.apply {
                            icon.setImageResource(R.drawable.ic_medkit_value)
                            value.setText(R.string.medkit_report_value)
                        }
                        secondPropertyItem.apply {
                            icon.setImageResource(R.drawable.ic_medkit_clock)
                            value.setText(R.string.medkit_report_time)
                            // The time row repeats the header's timeText so both show the same
                            // value.
                            title.text = viewModel.timeText
                            title.isVisible = true
                            divider.isGone = true
                        }
                    }
                }
                3 -> {
                    vb.symptomItem.apply {
                        root.isVisible = true
                        headerItem.apply {
                            subtitle.setText(eventDetails.typeDetails.name)
                            title.text = viewModel.timeText
                            badge.apply {
                                setImageResource(R.drawable.ic_medkit_badge_symptom)
                                setColorFilter(ContextCompat.getColor(context, R.color.medkit_accent))
                            }
                            divider.isGone = true
                        }
                        firstSymptomPropertyItem.apply {
                            icon.setImageResource(R.drawable.ic_medkit_value)
                            value.setText(R.string.medkit_report_value)
                        }
                        secondSymptomPropertyItem.apply {
                            icon.setImageResource(R.drawable.ic_medkit_clock)
                            value.setText(R.string.medkit_report_time)
                            title.text = viewModel.timeText
                            title.isVisible = true
                            divider.isGone = true
                        }
                        wellBeingItem.let { wellBeing ->
                            val wellBeingButtons = listOf(wellBeing.option1, wellBeing.option2, wellBeing.option3, wellBeing.option4)

                            // Highlights a saved choice only when report.id is positive and a
                            // value is set; the value is read as a 1-based option number, so a
                            // value of 2 tints option2 at index 1.
                            if (viewModel.report.id > 0 && viewModel.report.typeDetails.value != null) {
                                // The first child is taken as the icon and the second as the
                                // label; the as? casts leave out the tint when a child has another
                                // type.
                                val selectedImage = wellBeingButtons[viewModel.report.typeDetails.value!! - 1].getChildAt(0) as? ImageView
                                selectedImage?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.medkit_accent))

                                val selectedTextView = wellBeingButtons[viewModel.report.typeDetails.value!! - 1].getChildAt(1) as? TextView
                                selectedTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.medkit_accent))
                            }

                            // Listeners get the 0-based index, one less than the stored value used
                            // for the highlight above.
                            wellBeingButtons.forEachIndexed { index, linearLayoutCompat ->
                                linearLayoutCompat.setOnClickListener(WellBeingClickListener(this@ReportDetailsFragment, index, linearLayoutCompat, wellBeing))
                            }
                        }

                    }
                }
                4 -> {
                    vb.userEventItem.apply {
                        root.isVisible = true
                        subtitle.setText(eventDetails.typeDetails.name)
                        title.text = viewModel.timeText
                        badge.apply {
                            setImageResource(R.drawable.ic_medkit_badge_event)
                            setColorFilter(ContextCompat.getColor(context, R.color.medkit_accent))
                        }
                        divider.isGone = true
                    }
                }
            }

            // This listener is set on the medicine card whatever the event type. Lowering the
            // count to 0 first opens a confirmation dialog whose first handler only dismisses it
            // and whose second is a DialogClickListener carrying the value and this fragment; any
            // other count goes straight to updateProductCount.
            vb.medicalItem.medsItem.addValueButton.setOnAddValueListener(object : AddValueButton.OnAddValueListener {
                override fun onValueChanged(newValue: Int) {
                    if (newValue == 0) {
                        AndroidUtils.showAlertDialog(
                            requireContext(),
                            getString(R.string.cart_delete_product_message),
                            getString(R.string.common_no),
                            getString(R.string.common_yes),
                            { dialog, _ -> dialog.dismiss() },
                            DialogClickListener(newValue, 1, this@ReportDetailsFragment)
                        ).show()
                    } else {
                        viewModel.updateProductCount(newValue)
                    }
                }
            })

            // These listeners receive this fragment, and two of them the eventDetails of this
            // emission, so they act on the event as it was last emitted.
            vb.rootLayout.setOnClickListener(DispatchClickListener(this, eventDetails, vb, 4))

            vb.delayButton.setOnClickListener(ReportDetailsClickListener(this))

            vb.actionButton.setOnClickListener(MultiActionClickListener(28, this, eventDetails))
        }

        // Binds the medicine card when medsDetails arrives after userEventDetails; it does not
        // check the event type before binding.
        viewModel.medsDetails.observe(viewLifecycleOwner) { medsDetailsVO ->
            viewModel.userEventDetails.value?.let { details ->
                bindMedsItem(details, medsDetailsVO)
            }
        }

        // Fills up to three dimension cards in order: a card is shown only if the measurement has
        // that many dimensions, and its field is prefilled only if the report holds a value at the
        // same index.
        viewModel.measurement.observe(viewLifecycleOwner) { measurement ->
            vb.measurementItem.measurementValue.apply {
                measurement.dimensions.getOrNull(0)?.let { dimensions ->
                    card1.isVisible = true
                    title1.apply {
                        isVisible = true
                        text = dimensions.name
                    }
                    value1.apply {
                        hint = dimensions.unit
                        if (viewModel.report.typeDetails.measurements.isNotEmpty()) {
                            // The regex drops a trailing ".0" from the value text, so a stored 5.0
                            // shows as 5.
                            setText(viewModel.report.typeDetails.measurements[0].value?.toString()?.let { Regex(".0$").replace(it, "") })
                        }
                    }
                }

                measurement.dimensions.getOrNull(1)?.let { dimensions ->
                    card2.isVisible = true
                    title2.apply {
                        isVisible = true
                        text = dimensions.name
                    }
                    value2.apply {
                        hint = dimensions.unit
                        if (viewModel.report.typeDetails.measurements.size > 1) {
                            setText(viewModel.report.typeDetails.measurements[1].value?.toString()?.let { Regex(".0$").replace(it, "") })
                        }
                    }
                }

                measurement.dimensions.getOrNull(2)?.let { dimensions ->
                    card3.isVisible = true
                    title3.apply {
                        isVisible = true
                        text = dimensions.name
                    }
                    value3.apply {
                        hint = dimensions.unit
                        if (viewModel.report.typeDetails.measurements.size > 2) {
                            setText(viewModel.report.typeDetails.measurements[2].value?.toString()?.let { Regex(".0$").replace(it, "") })
                        }
                    }
                }
            }
        }

        // True hides the delay button and false shows it again.
        viewModel.booleanFlag.observe(viewLifecycleOwner) { event ->
            vb.delayButton.isGone = event
        }
    }

    /**
     * After the base handling, NavigationEvent navigates to its destination id with its bundle and
     * NavigationBackEvent goes up one level; other events are left to the base class.
     */
    override fun handleViewEvent(viewEvent: ViewEvent) {
        super.handleViewEvent(viewEvent)

        when (viewEvent) {
            is NavigationEvent -> {
                val navController = NavHostFragment.findNavController(this)
                navController.navigate(viewEvent.navScreenResId, viewEvent.bundle)
            }
            is NavigationBackEvent -> {
                val navController = NavHostFragment.findNavController(this)
                navController.navigateUp()
            }
        }
    }

    override fun inject() {
        // Injects viewModelFactory through the MedKit component built from coreComponent.
        MedKitComponent.Builder.getInstance(coreComponent).injectReportDetailsFragment(this)
    }

    /**
     * Fills the medicine card from both view objects. Each optional row is shown when its data
     * exists and hidden otherwise, so a later rebind with newer data also clears rows that no
     * longer apply.
     */
    private fun bindMedsItem(item: UserEventDetailsVO, medsDetailsVO: MedsDetailsVO) = with(vb) {
        medicalItem.run {
            root.isVisible = true
            medsItem.apply {
                text5.setText(medsDetailsVO.drugDetails.name)

                // An empty image string is passed as null, because Picasso rejects an empty path
                // but shows the placeholder for null.
                Picasso.with(context)
                    .load(if (TextUtils.isEmpty(medsDetailsVO.drugDetails.image)) null else medsDetailsVO.drugDetails.image)
                    .placeholder(R.mipmap.ic_medkit_launcher)
                    .fit()
                    .centerInside()
                    .into(icon3)

                if (item.typeDetails.familyMembers.isNotEmpty()) {
                    text7.isVisible = true
                    text8.isVisible = true
                    // Joins member names with commas and drops the last one, so members A and B
                    // give "A,B" with no space.
                    var text = ""
                    item.typeDetails.familyMembers.forEach { member ->
                        text += member.name
                        text += ","
                    }
                    text8.text = text.dropLast(1)
                } else {
                    text7.isGone = true
                    text8.isGone = true
                }

                if (item.text.isNotEmpty()) {
                    text6.isVisible = true
                    text6.setText(AndroidUtils.toSpanned(item.text), TextView.BufferType.NORMAL)
                } else {
                    text6.isGone = true
                }

                // A stock of zero hides the row. Otherwise whole amounts drop their decimals (3.0F
                // shows 3, 2.5F shows 2.5), in red with the warning icon when highlight is set.
                if (medsDetailsVO.amount.leftInStock != 0F) {
                    title.isVisible = true
                    subtitle.isVisible = true

                    if(medsDetailsVO.amount.highlight) {
                        if ((medsDetailsVO.amount.leftInStock % 1) == 0F) {
                            title.text = AndroidUtils.createRedText(medsDetailsVO.amount.leftInStock.toInt().toString())
                        } else {
                            title.text = AndroidUtils.createRedText(medsDetailsVO.amount.leftInStock.toString())
                        }
                        icon.isVisible = true
                    } else {
                        if ((medsDetailsVO.amount.leftInStock % 1) == 0F) {
                            title.text = medsDetailsVO.amount.leftInStock.toInt().toString()
                        } else {
                            title.text = medsDetailsVO.amount.leftInStock.toString()
                        }
                        icon.isGone = true
                    }
                } else {
                    title.isGone = true
                    subtitle.isGone = true
                    icon.isGone = true
                }

                // The expiry row works like the stock row: hidden with no date, red text and icon2
                // when highlighted.
                if (medsDetailsVO.expiration.date != null) {
                    text1.isVisible = true
                    text2.isVisible = true

                    if (medsDetailsVO.expiration.highlight) {
                        text1.text = AndroidUtils.createRedText(DateStringUtils.getDateString(medsDetailsVO.expiration.date))
                        icon2.isVisible = true
                    } else {
                        text1.text = DateStringUtils.getDateString(medsDetailsVO.expiration.date)
                        icon2.isGone = true
                    }
                } else {
                    text1.isGone = true
                    text2.isGone = true
                    icon2.isGone = true
                }

                // text4 holds the price and is shown only when it is positive.
                if (medsDetailsVO.cart.price > 0.0) {
                    text4.isVisible = true
                    text4.text = StringUtils.formatRubles(medsDetailsVO.cart.price.toFloat())
                } else {
                    text4.isGone = true
                }

                // text3 shows priceDiscount struck through, only when it is positive and differs
                // from price; it copies text4's paint flags and adds strike-through.
                if (medsDetailsVO.cart.priceDiscount > 0.0 && medsDetailsVO.cart.priceDiscount != medsDetailsVO.cart.price) {
                    text3.isVisible = true
                    text3.text = StringUtils.formatRubles(medsDetailsVO.cart.priceDiscount.toFloat())
                    text3.paintFlags = text4.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    text3.isGone = true
                }

                // Syncs the counter with the quantity already in the cart.
                addValueButton.setValue(medsDetailsVO.cart.inCart)
            }
            firstPropertyItem.apply {
                icon.setImageResource(R.drawable.ic_medkit_property)
                value.setText(R.string.medkit_property_value)
                title.isVisible = true
                // The first property row shows the report's dose.
                title.text = viewModel.report.dose
            }
            secondPropertyItem.apply {
                icon.setImageResource(R.drawable.ic_medkit_clock)
                value.setText(R.string.medkit_report_time)
                title.text = viewModel.timeText
                title.isVisible = true
            }
        }
    }

    /**
     * Builds the dimension bodies for a report from the current card input, chosen by status.
     * Status 0 and unknown values give an empty list. 1 and 4 give one body of "1" when changed
     * and "0" when not. 2 gives one body per measurement dimension with that dimension's key,
     * holding the typed text when changed and null when not. 3 gives the well-being value as text
     * when changed and null when not. With status 2, changed set and 25 and 80 typed into the two
     * fields, it returns two bodies with those strings.
     */
    fun buildDimensions(status: Int, changed: Boolean): ArrayList<DimensionBody> {
        return when (status) {
            0 -> arrayListOf()
            1, 4 -> {
                return arrayListOf(DimensionBody(if (changed) "1" else "0"))
            }
            2 -> {
                val list = arrayListOf<DimensionBody>()

                val dimensions = listOf(
                    vb.measurementItem.measurementValue.value1,
                    vb.measurementItem.measurementValue.value2,
                    vb.measurementItem.measurementValue.value3
                )

                // With no measurement loaded the list stays empty; each dimension index reads the
                // value field at the same position.
                viewModel.measurement.value?.let { measurement ->
                    measurement.dimensions.forEachIndexed { index, dimensionVO ->
                        if (changed) {
                            list.add(DimensionBody(dimensions[index].text.toString(), dimensionVO.key))
                        } else {
                            list.add(DimensionBody(null, dimensionVO.key))
                        }
                    }
                }

                return list
            }
            3 -> {
                if (changed) {
                    // Sends the stored well-being value, the same one used above to pick the
                    // highlighted option.
                    return arrayListOf(DimensionBody(viewModel.report.typeDetails.value.toString()))
                } else {
                    return arrayListOf(DimensionBody(null))
                }
            }
            else -> arrayListOf()
        }
    }
}
