/*
 * Maps event type details from the domain item to the view object and from the view object to the
 * request body. Family members are delegated to FamilyMemberMapper on the way in and reduced to
 * ids on the way out.
 */
package ru.jalsania.medkit.model.user_event.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.user_event.IUserEventTypeItem
import ru.jalsania.medkit.model.user_event.vo.UserEventTypeVO
import ru.jalsania.medkit.network.request.user_event.UserEventTypeBody

object TypeDetailsMapper : BaseMapper<UserEventTypeVO, IUserEventTypeItem>() {
    /**
     * A conditions string that does not parse as a Long becomes 0.
     */
    override fun transform(item: IUserEventTypeItem): UserEventTypeVO =
        UserEventTypeVO(
            id = item.id,
            name = item.name,
            familyMembers = FamilyMemberMapper.transform(item.familyMembers),
            image = item.image,
            dose = item.dose,
            conditionsId = item.conditions.toLongOrNull() ?: 0
        )

    /**
     * Image and dose are not sent, and conditionsId is narrowed to Int.
     */
    fun transform(vo: UserEventTypeVO) = UserEventTypeBody(
        id = vo.id,
        name = vo.name,
        familyMembers = vo.familyMembers.map { it.id },
        conditions = vo.conditionsId.toInt()
    )
}
