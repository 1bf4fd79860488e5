package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Параметры инициализации объекта полигона.
 *
 * @property contours Список контуров полигона. Используется для задания эллипсов со смещёнными
 * фокусами, эллипсов с фокусами на полюсах и для других уникальных случаев рендеринга. Один из
 * контуров является внешней границей полигона, остальные - внутренними контурами и вырезаются из
 * него.
 * @property color Цвет заливки полигона.
 * @property strokeWidth Ширина обводки полигона.
 * @property strokeColor Цвет обводки полигона.
 * @property visible Флаг видимости полигона
 * @property userData Данные пользователя
 * @property zIndex Z-index полигона
 * @property levelId Уровень полигона
 */
public data class PolygonOptions(
    public val contours: List<List<GeoPoint>>,
    public val color: Color = Color(),
    public val strokeWidth: LogicalPixel = LogicalPixel(0F),
    public val strokeColor: Color = Color(),
    public val visible: Boolean = true,
    public val userData: Any? = null,
    public val zIndex: ZIndex = ZIndex(0),
    public val levelId: LevelId? = null,
) {
    /**
     * Only contours has no default. The other defaults are default colors, zero stroke width,
     * visible, zIndex 0, no user data and no level.
     */
    public companion object
}
