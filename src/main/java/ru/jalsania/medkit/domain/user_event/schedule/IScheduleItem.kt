/*
 * An intake schedule, made of days that each hold their timed doses.
 */
package ru.jalsania.medkit.domain.user_event.schedule

/**
 * Режим приема
 */
interface IScheduleItem {
    val typeId: Long

    val doseXhours: Int

    val interval: Int

    val order: Int

    /**
     * Время приема
     */
    val days: List<IScheduleDaysItem>
}
