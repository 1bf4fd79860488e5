/*
 * Single-choice dialog for picking a unit for a MedsDetailsVO. The base class passes the details
 * object through setInputVO and the candidate units through setInputList. getItems feeds those
 * units to a plain BaseSimpleChooseAdapter, and getResultVO returns the stored details object.
 */
package ru.jalsania.medkit.ui.dialogs.meds.unit

import android.os.Parcelable

import java.util.ArrayList

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.model.unit.vo.UnitChooseItemVO
import ru.jalsania.medkit.ui.dialogs.base.BaseChooseOneDialogFragment
import ru.jalsania.medkit.ui.dialogs.base.adapter.BaseSimpleChooseAdapter

class MedsUnitsDialogFragment :
    BaseChooseOneDialogFragment<MedsDetailsVO, UnitChooseItemVO>() {

    public override val viewModel: BaseViewModel = BaseViewModel()

    var medsDetails = MedsDetailsVO()
    var units = listOf<UnitChooseItemVO>()

    override fun setInputVO(parcelable: Parcelable) {
        medsDetails = parcelable as MedsDetailsVO
    }

    @Suppress("UNCHECKED_CAST")
    override fun setInputList(input: ArrayList<*>) {
        // The cast is unchecked, so elements are not verified as UnitChooseItemVO here. A wrong
        // element type only fails later, when an item is read.
        val list = input as ArrayList<UnitChooseItemVO>
        units = list
    }

    override fun getItems(): List<UnitChooseItemVO> = units

    override fun getResultVO(): Parcelable = medsDetails

    override fun createAdapter(): BaseSimpleChooseAdapter<UnitChooseItemVO> {
        return BaseSimpleChooseAdapter()
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
    }
}
