/*
 * Fills in the hooks of the generic single-choice dialog for schedules. The list and VO passed to
 * setInputList and setInputVO are stored and returned through getItems and getResultVO. A
 * BaseSimpleChooseAdapter shows the items.
 */
package ru.jalsania.medkit.ui.dialogs

import android.os.Parcelable
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.schedule.vo.ScheduleChooseItemVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.dialogs.base.BaseChooseOneDialogFragment
import ru.jalsania.medkit.ui.dialogs.base.adapter.BaseSimpleChooseAdapter

class ScheduleDialogFragment :
    BaseChooseOneDialogFragment<UserEventDetailsVO, ScheduleChooseItemVO>() {

    public override val viewModel: BaseViewModel = BaseViewModel()

    var userEventDetails: UserEventDetailsVO = UserEventDetailsVO()
    var selectedItems: List<ScheduleChooseItemVO> = listOf()

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
    }

    override fun createAdapter() =
        BaseSimpleChooseAdapter<ScheduleChooseItemVO>()

    override fun getItems() =
        selectedItems

    override fun getResultVO(): Parcelable =
        userEventDetails

    @Suppress("UNCHECKED_CAST")
    override fun setInputList(input: ArrayList<*>) {
        // The unchecked cast does not check elements. An item of another type fails only when it
        // is used.
        val list = input as ArrayList<ScheduleChooseItemVO>
        selectedItems = list
    }

    override fun setInputVO(input: Parcelable) {
        val vo = input
        // Any other Parcelable type makes this cast throw.
        userEventDetails = vo as UserEventDetailsVO
    }
}
