package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId

/**
 * Маршрут общественного транспорта, проходящий через платформу.
 */
data class PublicTransportPlatformTransition(
    /**
     * Идентификатор маршрута.
     */
    val routeId: DgisObjectId,
    /**
     * Номер маршрута.
     */
    val routeName: String,
    /**
     * Тип класса РТ.
     */
    val routeType: PublicTransportRouteType,
    /**
     * Цвет класса РТ.
     */
    val color: Int?,
    /**
     * Идентификатор ближайшей станции к платформе.
     */
    val stationId: DgisObjectId,
    /**
     * Название ближайшей станции к платформе.
     */
    val stationName: String,
) {
    /**
     * Left empty so extensions can target the type itself and be called on
     * PublicTransportPlatformTransition directly, not on an instance.
     */
    companion object
}
