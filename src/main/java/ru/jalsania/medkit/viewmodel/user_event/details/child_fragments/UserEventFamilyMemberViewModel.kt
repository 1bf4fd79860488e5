/*
 * Keeps a view model's family member list in step with the interactor: collecting familyMemberFlow
 * copies each emitted list into familyMembers.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import ru.jalsania.medkit.interactor.FamilyMemberInteractor
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberVO

class UserEventFamilyMemberViewModel(
        familyMemberInteractor: FamilyMemberInteractor
) : BaseEventDetailsItemViewModel() {
    /**
     * Stays empty until something collects the cold flow below.
     */
    var familyMembers: List<FamilyMemberVO> = emptyList()

    // Stores the latest list of family members every time the flow emits
    val familyMemberFlow: Flow<List<FamilyMemberVO>> = familyMemberInteractor.getFamilyMembers()
            .onEach { familyMembers = it }
}
