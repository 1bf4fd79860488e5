/*
 * Holds an optional start and end Calendar for the bottom date picker; both start as null.
 */
package ru.jalsania.medkit.viewmodel.dialogs.user_report

import com.squareup.inject.assisted.AssistedInject

import java.util.Calendar

import ru.jalsania.core.viewmodel.BaseViewModel

class DatePickerBottomViewModel : BaseViewModel() {

    @AssistedInject.Factory
    interface Factory

    var startDate: Calendar? = null
    var endDate: Calendar? = null
}
