package ru.alneria.sdk.directory

/**
 * Сводка по времени отправление нескольких маршрутов из одной станции
 * в зависимости от дня периода расписания.
 */
data class PublicTransportNearTripSchedule(
    /**
     * [PublicTransportSchedule.period]
     */
    val period: Byte?,
    /**
     * Список пар время/маршрут
     */
    val platformTimes: List<PublicTransportDirectoryPlatformDepartureInfo>,
) {
    /**
     * Left empty so extension functions can be declared on the companion and called on the type
     * name.
     */
    companion object
}
