/*
 * Shows a bottom sheet of seven weekday check boxes and hands the chosen days back as part of the
 * event details it was given. The details come from the fragment arguments. Pressing save gathers
 * the checked days into a list and dismisses. The dismissal then turns that list into seven flags,
 * stores them on the details and puts the details in the saved state handle for the caller to
 * read.
 */
package ru.jalsania.medkit.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentWeekDaysBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.model.user_event.vo.WeekDayVO

class WeekDaysDialogFragment : BaseBottomSheetFragment(R.layout.dialog_fragment_week_days) {

    public override val viewModel: BaseViewModel = BaseViewModel()

    /**
     * Stays a fresh default object when the arguments carry no details under the expected key.
     */
    private var mUserEventDetails = UserEventDetailsVO()

    private val mWeekDays = ArrayList<WeekDayVO>()

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogFragmentWeekDaysBinding.bind(view)

        arguments?.getParcelable<UserEventDetailsVO>("ExtraData.UserEventDetails.Data")?.let {
            mUserEventDetails = it
        }

        binding.dialogWeekDaysSaveButton.setOnClickListener {
            if (binding.dialogWeekDaysMondayCheckBox.isChecked) mWeekDays.add(WeekDayVO.monday())
            if (binding.dialogWeekDaysTuesdayCheckBox.isChecked) mWeekDays.add(WeekDayVO.tuesday())
            if (binding.dialogWeekDaysWednesdayCheckBox.isChecked) mWeekDays.add(WeekDayVO.wednesday())
            if (binding.dialogWeekDaysThursdayCheckBox.isChecked) mWeekDays.add(WeekDayVO.thursday())
            if (binding.dialogWeekDaysFridayCheckBox.isChecked) mWeekDays.add(WeekDayVO.friday())
            if (binding.dialogWeekDaysSaturdayCheckBox.isChecked) mWeekDays.add(WeekDayVO.saturday())
            if (binding.dialogWeekDaysSundayCheckBox.isChecked) mWeekDays.add(WeekDayVO.sunday())

            // Dismissing triggers onDismiss below, which is where the gathered days are turned
            // into the result.
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Index i is true when any gathered day has dayOfWeek equal to i, so a repeated entry
        // changes nothing. With nothing gathered, as when the sheet is closed without saving, the
        // result is an empty list rather than seven false flags.
        mUserEventDetails.tempWeekDays = if (mWeekDays.isEmpty()) emptyList() else List(7) { day -> mWeekDays.any { it.dayOfWeek == day } }
        savedStateHandle?.set("Dialog.OutputVO", mUserEventDetails)
        super.onDismiss(dialog)
    }
}
