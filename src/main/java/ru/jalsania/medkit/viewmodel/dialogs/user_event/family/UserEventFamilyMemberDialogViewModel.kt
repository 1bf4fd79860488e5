/*
 * Forwards a family member value object to FamilyMemberInteractor.uploadFamilyMember and returns
 * that call's result unchanged.
 */
package ru.jalsania.medkit.viewmodel.dialogs.user_event.family

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.interactor.FamilyMemberInteractor
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberVO

class UserEventFamilyMemberDialogViewModel(
    val familyMemberInteractor: FamilyMemberInteractor
) : BaseViewModel() {

    fun uploadFamilyMember(vo: FamilyMemberVO) = familyMemberInteractor.uploadFamilyMember(vo)
}
