package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.Meter
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Only position and radius are required. The defaults give an opaque black fill and outline with
 * zero stroke width, visible, at z-index 0.
 */
data class CircleOptions(
    /**
     * Центр окружности
     */
    val position: GeoPoint,
    /**
     * Радиус выражается в метрах
     */
    val radius: Meter,
    /**
     * Цвет заливки
     */
    val color: Color = Color(),
    /**
     * Ширина линии
     */
    val strokeWidth: LogicalPixel = LogicalPixel(0f),
    /**
     * Цвет контура
     */
    val strokeColor: Color = Color(),
    /**
     * Управление цветами и видом пунктирных линий
     */
    val dashedStrokeOptions: DashedStrokeCircleOptions? = null,

    val visible: Boolean = true,
    val userData: Any? = null,
    val zIndex: ZIndex = ZIndex(0),
    val levelId: LevelId? = null
) {
    companion object;
}
