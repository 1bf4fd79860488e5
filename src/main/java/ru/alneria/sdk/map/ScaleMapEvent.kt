/*
 * Map event that changes zoom by a delta, optionally around a screen point. Both values go to
 * native code at construction, and the getters read them back from it.
 */
package ru.alneria.sdk.map

@androidx.annotation.Keep
class ScaleMapEvent internal constructor(nativeHandle: Long) : Event(nativeHandle) {
    /**
     * If scalingCenter is left out, null is passed to native code.
     */
    constructor(
        zoomDelta: Float,
        scalingCenter: ScreenPoint? = null
    ) : this(
        _constructor(
            zoomDelta,
            scalingCenter
        )
    )

    /**
     * Дельта, на которую уменьшить/увеличить значение текущего зума
     */
    val zoomDelta: Float
        get() = _zoomDelta()

    /**
     * Экранные координаты, к которым будет происходить приближение
     */
    val scalingCenter: ScreenPoint?
        get() = _scalingCenter()

    private external fun _zoomDelta(): Float

    private external fun _scalingCenter(): ScreenPoint?

    companion object {
        @JvmStatic
        private external fun _constructor(zoomDelta: Float, scalingCenter: ScreenPoint?): Long
    }
}
