package app.listeners

import android.view.View
import ru.jalsania.medkit.databinding.DialogFragmentDrumNumberBinding
import ru.jalsania.medkit.databinding.DialogFragmentNumberBinding
import ru.jalsania.medkit.ui.dialogs.DoseNumberDialogFragment
import ru.jalsania.medkit.ui.dialogs.NumberDialogFragment

/**
 * One click listener for several confirm buttons; kind picks the branch and how owner and data are
 * cast. Kind 0: the dose dialog's label (owner the dialog, data its binding). Kind 1: the interval
 * dialog's button (owner its binding, data the dialog).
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
        }
    }
}
