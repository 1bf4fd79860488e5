package ru.alneria.sdk.platform

/**
 * Режим энергосбережения; нативная часть получает порядковый номер.
 */
enum class PowerSavingMode {
    UNKNOWN,
    OFF,
    BATTERY_LOW;

    companion object
}
