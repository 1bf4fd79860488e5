/*
 * Feeds the generic number dialog the labels "1" to "1000". It stores the VO given to setInputVO
 * and returns it as output; a null or other-typed VO makes the cast throw.
 */
package ru.jalsania.medkit.ui.dialogs

import android.os.Parcelable
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.dialogs.base.BaseNumberDialogFragment

class UserEventNumberDialogFragment :
    BaseNumberDialogFragment<UserEventDetailsVO>() {

    var userEventDetails: UserEventDetailsVO = UserEventDetailsVO()

    override fun getDisplayValues() = (1..1000).map { number ->
        number.toString()
    }.toTypedArray()

    override fun getOutputVO() =
        userEventDetails

    override fun setInputVO(vo: Parcelable?) {
        userEventDetails = vo as UserEventDetailsVO
    }
}
