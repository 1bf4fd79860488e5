package ru.jalsania.medkit.domain.user_event

import java.util.Date

import ru.jalsania.medkit.domain.user_event.schedule.IScheduleItem

/**
 * Детальная информация о событии
 */
interface IUserEventDetailsItem {
    /**
     * Идентификатор
     */
    val id: Long

    /**
     * Наименование
     */
    val text: String

    val notice: String

    /**
     * Теги
     */
    val tags: String

    /**
     * Цвет в hex
     */
    val color: String

    /**
     * Дата начала приема события
     */
    val startDate: Date

    /**
     * Дата окончания приема события
     */
    val finishDate: Date?

    /**
     * Тип события
     */
    val type: Int

    /**
     * Информация о типе события
     */
    val typeDetails: IUserEventTypeItem

    /**
     * Режим приема
     */
    val schedules: List<IScheduleItem>

    /**
     * Для запроса уведомлений
     */
    val notify: Int
}
