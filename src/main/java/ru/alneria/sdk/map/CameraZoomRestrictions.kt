package ru.alneria.sdk.map

/**
 * Ограничения масштбирования карты.
 *
 * Возможные диапазоны масштабирования.
 * @param minZoom минимальный масштаб.
 * @param maxZoom максимальный масштаб.
 */
data class CameraZoomRestrictions(
    val minZoom: Zoom = Zoom(0.0f),
    val maxZoom: Zoom = Zoom(20.0f),
) {
    /**
     * The empty companion lets extension functions be declared on
     * CameraZoomRestrictions.Companion.
     */
    companion object;
}
