package ru.alneria.sdk.platform

/**
 * Состояние зарядки батареи; нативная часть получает порядковый номер.
 */
enum class BatteryChargingStatus {
    UNKNOWN,
    CHARGING,
    NOT_CHARGING;

    companion object
}
