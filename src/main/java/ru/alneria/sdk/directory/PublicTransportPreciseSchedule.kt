package ru.alneria.sdk.directory

import ru.alneria.sdk.DayTime

/**
 * Представляет точное расписание транспорта, включающее информацию о следующих запланированных поездках и времени.
 *
 * @property preciseTime Используемое время расписания на запрошенном участке маршрута.
 * @property nextTrips Список отметок времени предстоящих поездок, относящихся к [preciseTime].
 * @property nextTripsUtc Список эквивалентных временных меток поездок в формате UTC.
 */
data class PublicTransportPreciseSchedule(
    val preciseTime: DayTime,
    val nextTrips: List<Long>,
    val nextTripsUtc: List<Long>,
) {
    /**
     * Left empty to give extension functions a type-level receiver, called on
     * PublicTransportPreciseSchedule itself rather than an instance.
     */
    companion object
}
