/*
 * Maps event details between domain item, view object and request body, and builds a details view
 * from a list-level event. Type details go through TypeDetailsMapper and schedules through
 * ScheduleMapper, so those mappers set how nested data is converted.
 */
package ru.jalsania.medkit.model.user_event.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.user_event.IUserEventDetailsItem
import ru.jalsania.medkit.model.user_event.schedule.mapper.ScheduleMapper
import ru.jalsania.medkit.model.user_event.schedule.vo.ScheduleVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.network.request.user_event.UserEventDetailsBody

object UserEventDetailsMapper : BaseMapper<UserEventDetailsVO, IUserEventDetailsItem>() {
    /**
     * Schedules are copied into a mutable list so the view can add or remove them.
     */
    override fun transform(item: IUserEventDetailsItem): UserEventDetailsVO =
        UserEventDetailsVO(
            id = item.id,
            type = item.type,
            typeDetails = TypeDetailsMapper.transform(item.typeDetails),
            notice = item.notice,
            tags = item.tags,
            color = item.color,
            startDate = item.startDate,
            finishDate = item.finishDate,
            notify = item.notify,
            text = item.text,
            schedules = ScheduleMapper.transform(item.schedules).toMutableList()
        )

    /**
     * The body carries no text field, so text from the view is not sent.
     */
    fun transform(vo: UserEventDetailsVO): UserEventDetailsBody = UserEventDetailsBody(
        id = vo.id,
        type = vo.type,
        typeDetails = TypeDetailsMapper.transform(vo.typeDetails),
        notice = vo.notice,
        tags = vo.tags,
        color = vo.color,
        startDate = vo.startDate,
        finishDate = vo.finishDate,
        notify = vo.notify,
        schedules = vo.schedules.map { ScheduleMapper.transform(it) }.toMutableList()
    )

    /**
     * Seeds a details view from a list event: only id, type, color, type details and text are
     * copied, and other fields keep their defaults. One blank schedule is added, with typeId 0
     * when type is 1 and 1 for any other type.
     */
    fun transform(vo: UserEventVO): UserEventDetailsVO = UserEventDetailsVO(
        id = vo.id,
        type = vo.type,
        color = vo.color,
        typeDetails = vo.typeDetails,
        text = vo.text,
        schedules = mutableListOf(
            ScheduleVO(typeId = if (vo.type == 1) 0L else 1L)
        )
    )
}
