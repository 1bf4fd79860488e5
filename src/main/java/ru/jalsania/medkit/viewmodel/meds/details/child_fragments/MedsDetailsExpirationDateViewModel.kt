/*
 * On refresh, posts a NavigationEvent to eventLiveData that opens the date picker dialog. The
 * event carries the bound details and the expiration date field name.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel

import android.os.Bundle

import com.squareup.inject.assisted.AssistedInject

import ru.jalsania.medkit.R

class MedsDetailsExpirationDateViewModel @AssistedInject constructor() :
    BaseMedsDetailsItemViewModel() {

    override fun refresh() {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(
            R.id.action_global_datePickerDialog,
            Bundle().apply {
                // Sends the object bind stored last, and unlike the amount editors it adds no
                // fractional flag.
                putParcelable("ExtraData.Dialog.Input.VO", details)
                putString("ExtraData.Dialog.FieldName", "VOFields.ExpirationDetailsVO.Date")
            }))
    }

    @AssistedInject.Factory
    interface Factory
}
