/*
 * Compares user-event items for a diff list. It matches entries by id and treats an entry as
 * changed when its type details, archive flag or text differ.
 */
package ru.jalsania.medkit.model.user_event.equality

import javax.inject.Inject
import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

class UserEventEquality @Inject constructor() : Equality<UserEventVO> {
    override val identityEquality: EqualityFunction<in UserEventVO> =
        object : EqualityFunction<UserEventVO> {
            override fun equal(a: UserEventVO, b: UserEventVO): Boolean {
                return a.id == b.id
            }
        }
    override val contentEquality: EqualityFunction<in UserEventVO> =
        object : EqualityFunction<UserEventVO> {
            override fun equal(a: UserEventVO, b: UserEventVO): Boolean {
                // Each field uses ==, so typeDetails compares by its own equals. Other fields on
                // the item never mark it as changed.
                return a.typeDetails == b.typeDetails
                        && a.isArchive == b.isArchive
                        && a.text == b.text
            }
        }
}
