package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.coordinates.GeoPoint

/** Опции для создания полилинии.
 *
 * @property points Точки которые соединяет полилиния.
 * @property width Ширина полилинии.
 * @property color Цвет полилинии.
 * @property erasedPart Часть полилинии, которая не будет отрисована.
 * @property dashedPolylineOptions Описание пунктирной линии, если null, то линия сплошная.
 * @property gradientPolylineOptions Описание градиента линии, если null то градиент не применяется.
 * @property visible Видимость полилинии.
 * @property userData Пользовательские данные, которые можно прикрепить к полилинии.
 * @property zIndex Параметр зависимости отображения. Элементы с большим значением отображаются поверх элементов с меньшим.
 * @property levelId Этаж в котором отобразится полилиния.
 *
 */
data class PolylineOptions(
    val points: List<GeoPoint>,
    val width: LogicalPixel = LogicalPixel(1f),
    val color: Color = Color(),
    val erasedPart: Double = 0.0,
    val dashedPolylineOptions: DashedPolylineOptions? = null,
    val gradientPolylineOptions: GradientPolylineOptions? = null,
    val visible: Boolean = true,
    val userData: Any? = null,
    val zIndex: ZIndex = ZIndex(0),
    val levelId: LevelId? = null,
) {
    /**
     * Empty companion, so extension functions can be declared on PolylineOptions.Companion. As a
     * data class, equality compares every field, userData included, so otherwise equal options
     * with different userData are not equal.
     */
    companion object
}
