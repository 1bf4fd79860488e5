package ru.alneria.sdk.positioning.radar.internal

/**
 * Группа сырых данных с датчиков устройства для позиционирования.
 * @param wifiAccessPoints Точки доступа Wi-Fi вокруг устройства.
 * @param mobileNetwork Данные мобильной сети устройства.
 * @param gnssLocation Локация полученная с GNSS.
 * @param ip IP-адрес устройства.
 */
data class RawSensorData(
    val wifiAccessPoints: List<WifiAccessPointData>,
    val mobileNetwork: MobileNetworkData?,
    val gnssLocation: GnssLocationData?,
    val ip: String?,
) {

    /**
     * Группа сырых данных точек доступа Wi-Fi.
     * @param macAddress MAC-адрес точки доступа.
     * @param signalStrengthDBm Сила сигнала в дБм.
     * @param frequencyGHz Частота сигнала в ГГц.
     * @param ssid SSID точки доступа.
     * @param standard Стандарт Wi-Fi.
     * @param rttDistanceMm Расстояние от точки доступа до устройства в мм.
     */
    data class WifiAccessPointData(
        val macAddress: String,
        val signalStrengthDBm: Double,
        val frequencyGHz: Double?,
        val ssid: String?,
        val standard: String?,
        val rttDistanceMm: Int?,
    )

    /**
     * Группа сырых данных мобильной сети.
     * @param cellTowers Базовые станции вокруг устройства.
     * @param homeMobileCountryCode MCC-код оператора.
     * @param homeMobileNetworkCode MNC-код оператора.
     */
    data class MobileNetworkData(
        val cellTowers: List<CellTowerData>,
        val homeMobileCountryCode: Int?,
        val homeMobileNetworkCode: Int?,
    )

    /**
     * Группа сырых данных базовых станций.
     * @param cellID Идентификатор базовой станции.
     * @param signalStrengthDBm Сила сигнала в дБм.
     * @param locationAreaCode Код области локации.
     * @param timingAdvance Опережение по времени (timing advance).
     * @param networkType Тип сети базовой станции.
     */
    data class CellTowerData(
        val cellID: Long,
        val signalStrengthDBm: Double,
        val locationAreaCode: Int?,
        val timingAdvance: Int?,
        val networkType: String?,
    )

    /**
     * Группа сырых данных, полученная с GNSS.
     * @param latitude Широта локации.
     * @param longitude Долгота локации.
     * @param altitudeM Высота в метрах.
     * @param course Курс движения по GNSS.
     * @param groundSpeedMS Скорость движения по GNSS в м/с.
     * @param horizontalAccuracyM Уровень точности по горизонтали при использовании GNSS в метрах.
     */
    data class GnssLocationData(
        val latitude: Double,
        val longitude: Double,
        val altitudeM: Float?,
        val course: Double?,
        val groundSpeedMS: Double?,
        val horizontalAccuracyM: Float?,
    )
}
