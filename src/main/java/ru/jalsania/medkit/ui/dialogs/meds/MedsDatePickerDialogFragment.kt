/*
 * Adapts the generic date-picker dialog to MedsDetailsVO by storing the incoming parcelable and
 * returning that same object as the result.
 */
package ru.jalsania.medkit.ui.dialogs.meds

import android.os.Parcelable

import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.ui.dialogs.base.BaseDatePickerDialogFragment

class MedsDatePickerDialogFragment : BaseDatePickerDialogFragment<MedsDetailsVO>() {

    var medsDetails = MedsDetailsVO()

    override fun setInputVO(parcelable: Parcelable) {
        // The cast throws ClassCastException if the base class passes any other Parcelable.
        medsDetails = parcelable as MedsDetailsVO
    }

    override fun getResultVO(): Parcelable = medsDetails

}
