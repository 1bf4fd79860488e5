package ru.alneria.sdk.directory

/**
 * Расписание движения транспорта с началом периода расписания.
 */
data class PublicTransportPlatformSchedule(
    /**
     * Расписание отправления транспорта.
     */
    val schedule: PublicTransportSchedule,
    /**
     * Начало периода по расписанию.
     */
    val startTime: Long = 0,
    /**
     * Начало периода по расписанию в UTC время.
     */
    val startTimeUtc: Long = 0,
) {
    /**
     * Left empty to allow companion extensions. Omitted startTime and startTimeUtc default to 0.
     */
    companion object
}
