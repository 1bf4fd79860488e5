/*
 * Converts schedules between domain item, view object and request body. The per-day times go
 * through TimeItemListMapper, which flattens the days into a weekday-tagged list for the view and
 * regroups them into seven days for the request.
 */
package ru.jalsania.medkit.model.user_event.schedule.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.user_event.schedule.IScheduleDaysItem
import ru.jalsania.medkit.domain.user_event.schedule.IScheduleItem
import ru.jalsania.medkit.model.user_event.mapper.TimeItemListMapper
import ru.jalsania.medkit.model.user_event.schedule.vo.ScheduleVO
import ru.jalsania.medkit.network.request.user_event.ScheduleBody

object ScheduleMapper : BaseMapper<ScheduleVO, IScheduleItem>() {
    /**
     * Order, type, doseXhours and interval are copied as they are; only the days are reshaped.
     */
    override fun transform(item: IScheduleItem): ScheduleVO =
        ScheduleVO(
            order = item.order,
            typeId = item.typeId,
            doseXhours = item.doseXhours,
            interval = item.interval,
            timeList = TimeItemListMapper.transformToTimeList(item.days as MutableList<IScheduleDaysItem>)
        )

    /**
     * The flat time list is regrouped into seven day bodies, so every timeList entry needs a
     * dayOfWeek from 0 to 6.
     */
    fun transform(vo: ScheduleVO) = ScheduleBody(
        order = vo.order,
        typeId = vo.typeId,
        doseXhours = vo.doseXhours,
        interval = vo.interval,
        days = TimeItemListMapper.transformToDays(vo.timeList)
    )
}
