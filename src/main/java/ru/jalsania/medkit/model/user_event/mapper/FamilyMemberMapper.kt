/*
 * Converts one family-member domain item into its view object by copying id, name, gender and
 * birthday field for field.
 */
package ru.jalsania.medkit.model.user_event.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.user_event.IFamilyMemberItem
import ru.jalsania.medkit.model.user_event.vo.FamilyMemberVO

object FamilyMemberMapper : BaseMapper<FamilyMemberVO, IFamilyMemberItem>() {

    /**
     * Plain copy with no defaults or conversions.
     */
    override fun transform(item: IFamilyMemberItem): FamilyMemberVO =
        FamilyMemberVO(
            id = item.id,
            name = item.name,
            gender = item.gender,
            birthday = item.birthday
        )
}
