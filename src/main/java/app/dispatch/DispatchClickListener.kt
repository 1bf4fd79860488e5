/*
 * Handles clicks for two unrelated screens by casting its stored target, item and holder according
 * to listenerType. Type 4 checks a report's measurement fields and, once they pass, submits the
 * report through the fragment's view model. Type 28 forwards the row's item to a selectable
 * adapter's listener. Any other type does nothing.
 */
package app.dispatch

import android.view.View
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentUserEventReminderBinding
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.reports.details.ReportDetailsFragment
import ru.jalsania.stolichki.common.selectable.adapter.SelectableAdapter
import ru.jalsania.stolichki.common.selectable.model.ISelectable

/**
 * listenerType decides how target, item and holder are cast. A combination that does not match the
 * type throws ClassCastException on click. Type 4 is the report details screen's submit and type
 * 28 a selectable list's row; the other types of the merged listener were the diff-list adapters',
 * BaseAdapter's, the purchase rows' and
 * the search tips' own click lambdas, which those classes set themselves.
 */
class DispatchClickListener(
    val target: Any,
    val item: Any,
    val holder: Any,
    val listenerType: Int,
): View.OnClickListener {

    override fun onClick(view: View?) {
        when (listenerType) {
            // holder is the reminder binding whose error text, symptom details and launch picker
            // views are shown or hidden below.
            4 -> with (holder as FragmentUserEventReminderBinding) {
                val fragment = target as ReportDetailsFragment
                // Starts true and is cleared by any visible blank field. Every card is still
                // checked, so each blank one gets its border.
                var allMeasurementFilled = true
                // Dimensions are built before validation, so they are computed even when the click
                // then returns early.
                val measurements = fragment.buildDimensions((item as UserEventDetailsVO).type, true)
                with (item) {
                    if (type == 2) {
                        // Cards and values are read from the fragment's vb binding, while the
                        // error text below lives on holder's binding.
                        with (fragment.vb.measurementItem.measurementValue) {
                            // Hidden cards are skipped. Example: card1 filled, card2 blank and
                            // card3 hidden give card1 the normal border and card2 the wrong
                            // border, and set the flag to false.
                            if (card1.visibility == View.VISIBLE) {
                                if (value1.text.toString().isBlank()) {
                                    card1.setBackgroundResource(R.drawable.bg_field_wrong_border)
                                    allMeasurementFilled = false
                                } else {
                                    card1.setBackgroundResource(R.drawable.bg_enter_content_border)
                                }
                            }
                            if (card2.visibility == View.VISIBLE) {
                                if (value2.text.toString().isBlank()) {
                                    card2.setBackgroundResource(R.drawable.bg_field_wrong_border)
                                    allMeasurementFilled = false
                                } else {
                                    card2.setBackgroundResource(R.drawable.bg_enter_content_border)
                                }
                            }
                            if (card3.visibility == View.VISIBLE) {
                                if (value3.text.toString().isBlank()) {
                                    card3.setBackgroundResource(R.drawable.bg_field_wrong_border)
                                    allMeasurementFilled = false
                                } else {
                                    card3.setBackgroundResource(R.drawable.bg_enter_content_border)
                                }
                            }
                        }
                        // Shows the error and leaves before the report is sent or the picker is
                        // shown.
                        if (!allMeasurementFilled) {
                            measurementItem.measurementValue.errorText.visibility = View.VISIBLE
                            return
                        }
                    }
                    // For type 3 with no type details chosen, the details view is revealed instead
                    // of sending.
                    if (type == 3
                        && fragment.viewModel.report.typeDetails.value == null) {
                        symptomItem.wellBeingItem.details.visibility = View.VISIBLE
                    } else {
                        // Reached for type 2 after the check passed and for other types. It clears
                        // an earlier error, hides the keyboard and raises the picker above other
                        // views before sending.
                        measurementItem.measurementValue.errorText.visibility = View.GONE
                        AndroidUtils.hideKeyboard(fragment.requireActivity())
                        fragment.showToolbar()
                        launchPickerState.bringToFront()
                        launchPickerState.visibility = View.VISIBLE
                        fragment.viewModel.sendDrugReport(1, ArrayList<Any>(measurements), true, 0L)
                    }
                }
            }
            // Type 28 is a selectable list's row: its item goes to the adapter's listener.
            28 -> (target as SelectableAdapter<ISelectable, *>).listener?.onItemClick(item as ISelectable)
        }
    }
}
