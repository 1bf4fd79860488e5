/*
 * Converts a list-level event item into its view object, defaulting a missing color to an empty
 * string and turning the numeric archive flag into a boolean.
 */
package ru.jalsania.medkit.model.user_event.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.user_event.IUserEventItem
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

object UserEventMapper : BaseMapper<UserEventVO, IUserEventItem>() {
    /**
     * Any nonzero isArchive counts as archived.
     */
    override fun transform(item: IUserEventItem): UserEventVO =
        UserEventVO(
            id = item.id,
            type = item.type,
            color = item.color ?: "",
            typeDetails = TypeDetailsMapper.transform(item.typeDetails),
            isArchive = item.isArchive != 0,
            text = item.text
        )
}
