package ru.jalsania.medkit.viewmodel.meds.details.child_fragments

import android.os.Bundle

import com.google.android.material.datepicker.d
import com.squareup.inject.assisted.AssistedInject

import ru.jalsania.medkit.R

class MedsDetailsExpirationDateViewModel @AssistedInject constructor() :
    BaseMedsDetailsItemViewModel() {

    override fun refresh() {
        val data = eventLiveData
        d.w(
            R.id.action_global_datePickerDialog,
            Bundle().apply {
                // details is the last bound VO, or an empty MedsDetailsVO before any bind.
                putParcelable("ExtraData.Dialog.Input.VO", details)
                // No fractional flag here; only the VO and field name are sent.
                putString("ExtraData.Dialog.FieldName", "VOFields.ExpirationDetailsVO.Date")
            },
            data
        )
    }

    @AssistedInject.Factory
    interface Factory
}
