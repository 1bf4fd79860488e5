/*
 * Turns any IFamilyMemberItem into a FamilyMember by copying id, name, gender and birthday, so the
 * data takes the Gson-annotated shape; nulls pass through unchanged.
 */
package ru.jalsania.medkit.network.response.family

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.user_event.IFamilyMemberItem

object FamilyMemberBodyMapper : BaseMapper<FamilyMember, IFamilyMemberItem>() {
    override fun transform(item: IFamilyMemberItem): FamilyMember {
        return FamilyMember(
            id = item.id,
            name = item.name,
            gender = item.gender,
            birthday = item.birthday
        )
    }
}
