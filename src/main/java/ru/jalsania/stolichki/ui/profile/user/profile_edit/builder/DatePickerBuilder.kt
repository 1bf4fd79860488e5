/*
 * Builds dialog views for date pickers, using the date-picker factory it is given.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.builder

import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogBuilder

class DatePickerBuilder(factory: DatePickerViewFactory) :
	CommonViewWithDialogBuilder<DatePickerViewFactory>(factory)
