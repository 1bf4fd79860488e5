package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Настройки маркера.
 * Включают в себя как данные, так и графику.
 *
 * @property position Позиция маркера.
 * @property icon Иконка маркера.
 * @property iconMapDirection Ориентация иконки.
 * @property anchor Смещение в относительных величинах координат иконки.
 * @property text Текст, отображаемый рядом с иконкой.
 * @property textStyle Стиль текста, отображаемого рядом с иконкой.
 * @property iconOpacity Показатель непрозрачность иконки.
 * @property visible Видимость маркера.
 * @property draggable Возможность перетаскивания маркера на карте.
 * @property iconWidth (Опционально) Ширина изображения для изменения размера.
 * @property userData Пользовательские данные, связанные с маркером.
 * @property zIndex z-index маркера (маркеры с большим значением отображаются поверх маркеров с меньшим значением).
 * @property animatedAppearance Анимированное появление маркера.
 * @property levelId Этаж, на котором будет находиться маркер
 * @property iconAnimationMode Тип анимации иконки
 */
data class MarkerOptions(
    val position: GeoPointWithElevation,
    val icon: Image?,
    val iconMapDirection: MapDirection? = null,
    val anchor: Anchor = Anchor(0.5f, 0.5f),
    val text: String? = null,
    val textStyle: TextStyle? = null,
    val iconOpacity: Opacity = Opacity(1.0f),
    val visible: Boolean = true,
    val draggable: Boolean = false,
    val iconWidth: LogicalPixel = LogicalPixel(0.0f),
    val userData: Any? = null,
    val zIndex: ZIndex = ZIndex(0),
    val animatedAppearance: Boolean = true,
    val levelId: LevelId? = null,
    val iconAnimationMode: AnimationMode = AnimationMode.NORMAL,
) {
    /**
     * The empty companion lets callers declare extension functions on MarkerOptions.Companion. As
     * a data class, equals, hashCode and copy cover every field, userData included, so two options
     * differ whenever their userData objects are not equal. The default anchor (0.5, 0.5) puts the
     * icon's centre at position, in relative icon coordinates.
     */
    companion object {}
}
