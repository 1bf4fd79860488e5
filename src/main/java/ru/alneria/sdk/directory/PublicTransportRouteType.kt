package ru.alneria.sdk.directory

/**
 * Вид маршрута общественного транспорта; значения задаёт нативная часть.
 */
enum class PublicTransportRouteType {
    ;

    companion object
}
