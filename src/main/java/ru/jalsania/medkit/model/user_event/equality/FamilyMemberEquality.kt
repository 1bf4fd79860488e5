/*
 * Compares family-member items for a diff list: identity by id, content by name, gender and
 * birthday.
 */
package ru.jalsania.medkit.model.user_event.equality

import javax.inject.Inject
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberVO

class FamilyMemberEquality @Inject constructor() : Equality<FamilyMemberVO> {
    override val identityEquality: EqualityFunction<in FamilyMemberVO> =
        object : EqualityFunction<FamilyMemberVO> {
            override fun equal(a: FamilyMemberVO, b: FamilyMemberVO): Boolean {
                // Equal ids make two items one entry even if every other field differs.
                return a.id == b.id
            }
        }
    override val contentEquality: EqualityFunction<in FamilyMemberVO> =
        object : EqualityFunction<FamilyMemberVO> {
            override fun equal(a: FamilyMemberVO, b: FamilyMemberVO): Boolean {
                // Only these three fields count. id and any other field are ignored here, so a
                // difference elsewhere leaves the content equal.
                return a.name == b.name
                        && a.gender == b.gender
                        && a.birthday == b.birthday
            }
        }
}
