package ru.alneria.sdk.platform

import android.net.NetworkCapabilities
import android.net.NetworkInfo

/**
 * Захват данных о статусе соединения устройства
 *
 * @property connection Тип соединения @see [NetworkConnectionStatus.Companion.CONNECTION_TYPE_WIRED]
 * @property restriction Тип ограничений на передачу данных @see [NetworkConnectionStatus.Companion.RESTRICTION_TYPE_UNLIMITED]
 * @property cellularGeneration Информация о типе сотовой связи при наличии соответствующего соединения
 */
internal data class NetworkConnectionStatus(
    val connection: Int,
    val restriction: Int,
    val cellularGeneration: Int?
) {
    /**
     * These codes reach the native side as raw ints through sendStatusChanged, so changing a value
     * changes what the native side receives.
     */
    companion object {
        /** Проводное подключение */
        const val CONNECTION_TYPE_WIRED = 0x00

        /** WiFi соединение */
        const val CONNECTION_TYPE_WIFI = 0x01

        /** Сотовая связь */
        const val CONNECTION_TYPE_CELLULAR = 0x02

        /** Неизвестный тип соединения */
        const val CONNECTION_TYPE_UNKNOWN = 0x03

        /** Передача данных не ограничена */
        const val RESTRICTION_TYPE_UNLIMITED = 0x00

        /** Передача данных может быть ограничена */
        const val RESTRICTION_TYPE_EXPENSIVE = 0x01

        /** Передача данных ограничена */
        const val RESTRICTION_TYPE_RESTRICTED = 0x02

        /**
         * Создание [NetworkConnectionStatus] по параметрам подключения для
         * определения его типа и ограничений на передачу данных.
         * Возвращает null, если параметры подключения отсутствуют.
         *
         * @param capabilities - Параметры подключения
         * @param cellularGeneration Информация о типе сотовой связи при наличии соответствующего соединения
         */
        fun fromNetworkCapabilities(
            capabilities: NetworkCapabilities?,
            cellularGeneration: Int?
        ): NetworkConnectionStatus? {
            // Null capabilities give a null status, which the listener turns into sendStatusReset
            // instead of a status change.
            return capabilities?.let {
                NetworkConnectionStatus(
                    getConnectionType(it),
                    getRestrictionType(it),
                    cellularGeneration
                )
            }
        }

        /**
         * Создание [NetworkConnectionStatus] по информации о сетевом соединении для
         * определения его типа и ограничений на передачу данных.
         * Возвращает null, если информация о соединении отсутствует.
         *
         * @param networkInfo - Параметры подключения
         * @param isActiveNetworkMetered - признак платного подключения
         * @param cellularGeneration Информация о типе сотовой связи при наличии соответствующего соединения
         */
        @Suppress("DEPRECATION")
        fun fromNetworkInfo(
            networkInfo: NetworkInfo?,
            isActiveNetworkMetered: Boolean,
            cellularGeneration: Int?
        ): NetworkConnectionStatus? {
            // Null network info gives a null status, which the listener reports as a reset.
            return networkInfo?.let {
                NetworkConnectionStatus(
                    getConnectionType(it),
                    getRestrictionType(it, isActiveNetworkMetered),
                    cellularGeneration
                )
            }
        }
    }
}
