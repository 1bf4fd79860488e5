package app.listeners

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import ru.jalsania.medkit.R
import ru.jalsania.medkit.ui.dialogs.DurationDialogFragment

/**
 * Opens the date picker of the duration dialog: kind 0 the finish date, any other kind the start
 * date. The picker gets the dialog's event details under "ExtraData.UserEventDetails.Data".
 */
class DurationDateClickListener(
    val fragment: DurationDialogFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val bundle = Bundle().apply {
            putParcelable("ExtraData.UserEventDetails.Data", fragment.userEventDetails)
        }
        NavHostFragment.findNavController(fragment).navigate(
            if (kind == 0) R.id.finishDateDialog else R.id.action_global_startDateDialog,
            bundle
        )
    }
}
