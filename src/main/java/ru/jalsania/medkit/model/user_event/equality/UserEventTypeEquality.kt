/*
 * Compares user-event type items for a diff list. The same id means the same entry, and name,
 * family members, conditions, image and dose decide whether its content changed.
 */
package ru.jalsania.medkit.model.user_event.equality

import javax.inject.Inject
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.user_event.vo.UserEventTypeVO

class UserEventTypeEquality @Inject constructor() : Equality<UserEventTypeVO> {
    override val identityEquality: EqualityFunction<in UserEventTypeVO> =
        object : EqualityFunction<UserEventTypeVO> {
            override fun equal(a: UserEventTypeVO, b: UserEventTypeVO): Boolean {
                return a.id == b.id
            }
        }
    override val contentEquality: EqualityFunction<in UserEventTypeVO> =
        object : EqualityFunction<UserEventTypeVO> {
            override fun equal(a: UserEventTypeVO, b: UserEventTypeVO): Boolean {
                // All five fields must match. Each uses ==, so familyMembers and conditions
                // compare by their own equals rather than through the equality classes in this
                // package.
                return a.name == b.name
                        && a.familyMembers == b.familyMembers
                        && a.conditions == b.conditions
                        && a.image == b.image
                        && a.dose == b.dose
            }
        }
}
