package ru.alneria.sdk.directory

/**
 * Направление маршрута общественного транспорта; значения задаёт нативная часть.
 */
enum class PublicTransportRouteDirectionType {
    ;

    companion object
}
