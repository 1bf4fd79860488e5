/*
 * On refresh, posts a NavigationEvent to eventLiveData that opens the numpad dialog. The event
 * carries the bound details, the minimum amount field name and the unit's fractional flag.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel

import android.os.Bundle

import com.squareup.inject.assisted.AssistedInject

import ru.jalsania.medkit.R

class MedsDetailsMinAmountViewModel @AssistedInject constructor() : BaseMedsDetailsItemViewModel() {

    override fun refresh() {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(
            R.id.action_global_numpadDialog,
            Bundle().apply {
                putParcelable("ExtraData.Dialog.Input.VO", details)
                // The keys match the left-in-stock editor, and only this field name value differs.
                putString("ExtraData.Dialog.FieldName", "VOFields.AmountVO.MinAmount")
                putBoolean("ExtraData.Dialog.Boolean", details.unit.fractional)
            }))
    }

    @AssistedInject.Factory
    interface Factory
}
