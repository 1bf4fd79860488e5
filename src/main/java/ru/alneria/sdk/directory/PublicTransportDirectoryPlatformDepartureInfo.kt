package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId

/**
 * @param platformId Идентификатор платформы.
 * @param departureTime Время отправления.
 */
public data class PublicTransportDirectoryPlatformDepartureInfo(
    public val platformId: DgisObjectId,
    public val departureTime: ru.alneria.sdk.DayTime = ru.alneria.sdk.DayTime(0, 0)
) {
    /**
     * Omitting departureTime gives DayTime(0, 0), which looks the same as an explicit midnight.
     */
    public companion object
}
