package ru.alneria.sdk.directory

/**
 * Информация о парковке
 * @param type парковка открытая/закрытая
 * @param purpose назначение парковки: для лично транспорта, велосипедов и т.д.
 * @param access доступность парковки для пешеходов/авто
 * @param pavingType тип дорожного покрытия
 * @param isPaid платная парковка, или нет
 * @param isIncentive можно ли бонусы оплатить
 * @param forTrucks можно ли парковать грузовик
 * @param levelCount количество уровней парковки
 * @param capacity вместительность парковки
 */
public data class ParkingInfo(
    public val type: ParkingType?,
    public val purpose: ParkingPurpose,
    public val access: ParkingAccess,
    public val pavingType: ParkingPavingType?,
    public val isPaid: kotlin.Boolean,
    public val isIncentive: kotlin.Boolean,
    public val forTrucks: kotlin.Boolean,
    public val levelCount: kotlin.Short?,
    public val capacity: ParkingCapacity?
) {
    /**
     * This empty companion lets extensions be declared on ParkingInfo.Companion. levelCount,
     * capacity, type and pavingType are nullable, so check them before use.
     */
    public companion object
}
