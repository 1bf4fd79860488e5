/*
 * Maps a dialog name to a new date-picker dialog fragment for the shared dialog builder.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.builder

import androidx.fragment.app.DialogFragment

import javax.inject.Singleton

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory
import ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragment

@Singleton
class DatePickerViewFactory : CommonViewWithDialogFactory {

	override fun createDialog(name: String): DialogFragment {
		// Both known names return a fresh DatePickerDialogFragment, so a new instance is made on
		// each call. Any other name throws RuntimeException.
		return when (name) {
			"DatePicker.Birthday.View" -> DatePickerDialogFragment()
			"DatePicker.Order.View" -> DatePickerDialogFragment()
			else -> throw RuntimeException("view dialog name $name is unknown")
		}
	}
}
