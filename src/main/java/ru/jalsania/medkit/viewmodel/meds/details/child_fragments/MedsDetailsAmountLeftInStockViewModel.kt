package ru.jalsania.medkit.viewmodel.meds.details.child_fragments

import android.os.Bundle

import com.google.android.material.datepicker.d
import com.squareup.inject.assisted.AssistedInject

import ru.jalsania.medkit.R

class MedsDetailsAmountLeftInStockViewModel @AssistedInject constructor() :
    BaseMedsDetailsItemViewModel() {

    override fun refresh() {
        // Only this field name and the dialog action differ from MinAmount's request.
        val data = eventLiveData
        d.w(
            R.id.action_global_numpadDialog,
            Bundle().apply {
                putParcelable("ExtraData.Dialog.Input.VO", details)
                putString("ExtraData.Dialog.FieldName", "VOFields.AmountVO.LeftInStock")
                // The unit's fractional flag is read at refresh, so it follows the latest bind.
                putBoolean("ExtraData.Dialog.Boolean", details.unit.fractional)
            },
            data
        )
    }

    @AssistedInject.Factory
    interface Factory
}
