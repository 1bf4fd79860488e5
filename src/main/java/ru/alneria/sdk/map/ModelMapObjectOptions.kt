package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Настройки модели с 3D ассетом, которая может быть расположена на карте
 *
 * @property position Позиция модели на карте.
 * @property data [ModelData]
 * @property size Размер модели
 * @property mapDirection Ориентация модели на карте.
 * @property opacity Коэффициент прозрачности (альфа-канал).
 * @property visible Видимость [ModelMapObject].
 * @property userData Пользовательские данные, связанные с [ModelMapObject].
 * @property levelId Этаж, на котором будет находиться модель.
 */
data class ModelMapObjectOptions(
    val position: GeoPointWithElevation,
    val data: ModelData?,
    val size: ModelSize,
    val mapDirection: MapDirection? = null,
    val opacity: Opacity = Opacity(1.0f),
    val visible: Boolean = true,
    val userData: Any? = null,
    val levelId: LevelId? = null,
)
{
    /**
     * Only position, data and size have no defaults, and data may still be null. Opacity defaults
     * to fully opaque (1.0). The empty companion allows extension functions on
     * ModelMapObjectOptions.Companion.
     */
    companion object { }
}
