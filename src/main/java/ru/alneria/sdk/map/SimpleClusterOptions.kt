package ru.alneria.sdk.map

/**
 * Параметры кластера
 */
data class SimpleClusterOptions(
    /**
     * Иконка к маркеру
     */
    val icon: Image?,
    /**
     * Направление иконки в сцене
     */
    val iconMapDirection: MapDirection? = null,
    /**
     * Якорь изображения
     */
    val anchor: Anchor = Anchor(0.5f, 0.5f),
    /**
     * Текст к маркеру
     */
    val text: String? = null,
    /**
     * Cтиль, который будет использоваться для стилизации текста.
     */
    val textStyle: TextStyle? = null,
    /**
     * Прозрачность маркера. Аналог css-параметра `opacity`
     */
    val iconOpacity: Opacity = Opacity(1f),
    /**
     * Ширина иконки.
     */
    val iconWidth: LogicalPixel = LogicalPixel(0f),
    /**
     * Пользовательские данные
     */
    val userData: Any? = null,
    /**
     * Приоритет отрисовки при пересечениях с другими объектами
     */
    val zIndex: ZIndex = ZIndex(0),
    /**
     * Режим добавления объектов на карту: плавный переход и появление в зависимости от уровня детализации, либо мгновенное появление
     */
    val animatedAppearance: Boolean = true,
    /**
     * Настройка анимации маркера на карте.
     */
    val iconAnimationMode: AnimationMode = AnimationMode.NORMAL,
) {
    /**
     * The empty companion object lets other files declare extension functions on
     * SimpleClusterOptions.Companion. Note that icon has no default value, so every construction
     * must pass it explicitly, even when it is null.
     */
    companion object
}
