package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Платформа общественного транспорта - информация об объекте, который хранит данные о расписаниях
 * и маршрутах транспорта, проезжающего через нее.
 */
data class PublicTransportPlatform(
    /**
     * Идентификатор платформы.
     */
    val id: DgisObjectId,
    /**
     * Идентификатор станции к которой принадлежит данная платформа.
     */
    val stationId: DgisObjectId,
    /**
     * Название платформы.
     */
    val name: String,
    /**
     * Дополнительное описание.
     */
    val description: String?,
    /**
     * Список маршрутов, которые проезжают через данную платформу.
     */
    val transitions: List<PublicTransportPlatformTransition>,
    /**
     * Координаты платформы.
     */
    val position: GeoPoint?,
) {
    /**
     * Left empty on purpose: it gives extension functions a receiver, so they can be called as
     * PublicTransportPlatform.something() without needing an instance.
     */
    companion object
}
