/*
 * Groups the timed doses taken on one schedule day.
 */
package ru.jalsania.medkit.domain.user_event.schedule

interface IScheduleDaysItem {
    val times: List<ITimeDoseItem>
}
