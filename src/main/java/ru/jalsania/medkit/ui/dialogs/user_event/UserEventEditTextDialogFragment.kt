/*
 * Specializes the base edit-text dialog for user event details. setInputVO stores the incoming
 * parcel as a UserEventDetailsVO, and getResultVO returns that stored object.
 */
package ru.jalsania.medkit.ui.dialogs.user_event

import android.os.Parcelable

import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.dialogs.base.BaseEditTextDialogFragment

class UserEventEditTextDialogFragment : BaseEditTextDialogFragment<UserEventDetailsVO>() {
    var inputVO: UserEventDetailsVO? = UserEventDetailsVO()

    override fun setInputVO(input: Parcelable) {
        // A parcel of any other type throws ClassCastException here.
        inputVO = input as UserEventDetailsVO
    }

    override fun getResultVO(): Parcelable = inputVO!!
}
