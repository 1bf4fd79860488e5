package ru.jalsania.medkit.ui.dialogs.user_event

import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.dialogs.base.BaseEditTextDialogFragment

class UserEventEditTextDialogFragment : BaseEditTextDialogFragment<UserEventDetailsVO>() {
    /**
     * Starts as a fresh UserEventDetailsVO rather than null.
     */
    override var inputVO: UserEventDetailsVO? = UserEventDetailsVO()
}
