package ru.jalsania.medkit.ui.dialogs.meds

import android.os.Parcelable

import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.ui.dialogs.base.BaseNumberDialogFragment

/**
 * The number sheet of a medicine's amounts (the rest and the minimum): the field named in the
 * arguments is edited in the medicine's details.
 */
class MedsNumberDialogFragment : BaseNumberDialogFragment<MedsDetailsVO>() {

    var medsDetails = MedsDetailsVO()

    override fun setInputVO(inputVO: Parcelable?) {
        // Throws ClassCastException if the parcelable is not a MedsDetailsVO.
        medsDetails = inputVO as MedsDetailsVO
    }

    override fun getOutputVO(): Parcelable = medsDetails

    /**
     * Entries run from "0", so a rest can be cleared or start below one.
     */
    override fun getDisplayValues() = (0..1000).map { number ->
        number.toString()
    }.toTypedArray()
}
