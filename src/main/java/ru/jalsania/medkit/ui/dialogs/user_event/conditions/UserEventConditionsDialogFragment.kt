package ru.jalsania.medkit.ui.dialogs.user_event.conditions

import android.os.Parcelable

import java.util.ArrayList
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.conditions.vo.ConditionsChooseItemVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.dialogs.base.BaseChooseOneDialogFragment
import ru.jalsania.medkit.ui.dialogs.base.adapter.BaseSimpleChooseAdapter

//---------------------------------------------------------------------------------------------------------
//---------------------------------------------------------------------------------------------------------
//----------------Кастомная заглушка для диалога с выбором состояния события в принципе--------------------
//---------------------------------------------------------------------------------------------------------
//---------------------------------------------------------------------------------------------------------
class UserEventConditionsDialogFragment :
    BaseChooseOneDialogFragment<UserEventDetailsVO?, ConditionsChooseItemVO>() {
    /**
     * A plain BaseViewModel created with the fragment, not supplied through injection.
     */
    public override val viewModel: BaseViewModel = BaseViewModel()

    override fun inject() {
        // The builder returned here is neither kept nor used further.
        MedKitComponent.Builder.getInstance(coreComponent)
    }

    override fun createAdapter(): BaseSimpleChooseAdapter<ConditionsChooseItemVO> { return BaseSimpleChooseAdapter() }

    /**
     * Empty until setInputList runs, so getItems never returns null.
     */
    private var itemList: List<ConditionsChooseItemVO> = emptyList()

    override fun getItems(): List<ConditionsChooseItemVO?> {
        return itemList
    }

    @Suppress("UNCHECKED_CAST")
    override fun setInputList(input: ArrayList<*>) {
        // Keeps the passed list itself, not a copy, so later changes to it show up in getItems.
        itemList = input as ArrayList<ConditionsChooseItemVO>
    }

    /**
     * Starts as a fresh UserEventDetailsVO, although the type allows null.
     */
    var inputVO: UserEventDetailsVO? = UserEventDetailsVO()

    override fun setInputVO(input: Parcelable) {
        inputVO = input as UserEventDetailsVO
    }

    override fun getResultVO(): Parcelable = inputVO!!
}
