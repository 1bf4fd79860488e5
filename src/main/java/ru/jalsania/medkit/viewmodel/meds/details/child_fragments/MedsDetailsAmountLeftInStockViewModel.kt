/*
 * On refresh, posts a NavigationEvent to eventLiveData that opens the numpad dialog. The event
 * carries the bound details, the left-in-stock field name and the unit's fractional flag.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel

import android.os.Bundle

import com.squareup.inject.assisted.AssistedInject

import ru.jalsania.medkit.R

class MedsDetailsAmountLeftInStockViewModel @AssistedInject constructor() :
    BaseMedsDetailsItemViewModel() {

    override fun refresh() {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(
            R.id.action_global_numpadDialog,
            Bundle().apply {
                // details is read when refresh runs, so the dialog gets whatever bind stored last.
                putParcelable("ExtraData.Dialog.Input.VO", details)
                putString("ExtraData.Dialog.FieldName", "VOFields.AmountVO.LeftInStock")
                putBoolean("ExtraData.Dialog.Boolean", details.unit.fractional)
            }))
    }

    @AssistedInject.Factory
    interface Factory
}
