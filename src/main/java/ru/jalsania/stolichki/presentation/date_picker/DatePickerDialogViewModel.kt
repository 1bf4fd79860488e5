/*
 * Keeps the date a date picker dialog opens on as observable live data, taken from the launch
 * arguments when they hold one.
 */
package ru.jalsania.stolichki.presentation.date_picker

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.Calendar
import ru.jalsania.core.viewmodel.BaseViewModel

@StabilityInferred(parameters = 0)
class DatePickerDialogViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle?,
) : BaseViewModel() {

    @AssistedInject.Factory
    interface Factory

    /**
     * Returns the mutable live data itself, so any holder of this view model can also set a new
     * date.
     */
    val calendar get() = _calendar
    private val _calendar by lazy { MutableLiveData<Calendar>() }

    init {
        // Falls back to the current date when no date was passed in the arguments
        _calendar.value = arguments?.getSerializable("ExtraData.Profile.Date") as? Calendar ?: Calendar.getInstance()
    }
}
