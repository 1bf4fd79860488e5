package app.listeners

import android.view.View
import app.dispatch.DispatchClickListener
import ru.jalsania.medkit.databinding.DialogFragmentDrumNumberBinding
import ru.jalsania.medkit.databinding.DialogFragmentNumberBinding
import ru.jalsania.medkit.ui.dialogs.DoseNumberDialogFragment
import ru.jalsania.medkit.ui.dialogs.NumberDialogFragment
import ru.jalsania.medkit.ui.reports.details.ReportDetailsFragment

/**
 * One click listener for several confirm buttons; kind picks the branch and how owner and data are
 * cast. Kind 0: the dose dialog's label (owner the dialog, data its binding). Kind 1: the interval
 * dialog's button (owner its binding, data the dialog). Kind 28: the report details screen's action
 * button (owner the fragment, data the event).
 */
class MultiActionClickListener(
    val kind: Int,
    val owner: Any,
    val data: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The entered dose ("1,25" or "1.25") goes into the edited time of the first schedule.
            0 -> (owner as DoseNumberDialogFragment).run {
                val input = (data as DialogFragmentDrumNumberBinding).input.text.toString().replace(',', '.')
                input.toFloatOrNull()?.let { dose ->
                    userEventDetails.schedules[0].timeList[listPosition].dose = dose
                }
                dismiss()
            }
            // The entered number becomes the first schedule's interval.
            1 -> (data as NumberDialogFragment).run {
                (owner as DialogFragmentNumberBinding).editText.text.toString().toIntOrNull()?.let { interval ->
                    userEventDetails.schedules[0].interval = interval
                }
                dismiss()
            }
            // The action button reports the intake: the entered values are checked and the report
            // is submitted, as the screen's submit listener does.
            28 -> (owner as ReportDetailsFragment).let { fragment ->
                DispatchClickListener(fragment, data, fragment.vb, 4).onClick(view)
            }
        }
    }
}
