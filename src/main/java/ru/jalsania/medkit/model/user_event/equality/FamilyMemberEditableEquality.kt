/*
 * Lets a diff list match editable family-member items and detect content changes. It reuses
 * FamilyMemberEquality and adds the selected flag to the content check, while identity stays the
 * base id comparison.
 */
package ru.jalsania.medkit.model.user_event.equality

import javax.inject.Inject
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberEditableVO

class FamilyMemberEditableEquality @Inject constructor(
    familyMemberEquality: FamilyMemberEquality
) : Equality<FamilyMemberEditableVO> {
    override val identityEquality: EqualityFunction<in FamilyMemberEditableVO> =
        object : EqualityFunction<FamilyMemberEditableVO> {
            override fun equal(a: FamilyMemberEditableVO, b: FamilyMemberEditableVO): Boolean {
                return familyMemberEquality.identityEquality.equal(a, b)
            }
        }
    override val contentEquality: EqualityFunction<in FamilyMemberEditableVO> =
        object : EqualityFunction<FamilyMemberEditableVO> {
            override fun equal(a: FamilyMemberEditableVO, b: FamilyMemberEditableVO): Boolean {
                // Selection counts as content, so toggling selected on an otherwise unchanged
                // member marks it as changed but keeps it the same entry.
                return familyMemberEquality.contentEquality.equal(a, b) && a.selected == b.selected
            }
        }
}
