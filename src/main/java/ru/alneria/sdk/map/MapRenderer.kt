package ru.alneria.sdk.map

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Every member is a native call on the handle. Each property read calls its underscored function
 * again, and nothing is cached in Kotlin. For setMaxFps, null means no limit.
 */
@Suppress("ClassName")
class MapRenderer internal constructor(handle: Long) : NativeObject(handle) {
    companion object {
        /**
         * Instances come only from here or other native code, since the constructor is internal.
         */
        @JvmStatic
        external fun create(map: Map): MapRenderer
    }

    /**
     * Sets max FPS for map.
     *
     * @param [maxFps] Max FPS value, null - no limit.
     * @param [powerSavingMaxFps] If power saving is enabled sets max FPS for map, null - no limit.
     */
    external fun setMaxFps(maxFps: Fps?, powerSavingMaxFps: Fps?)

    /**
     * Takes snapshot of the map after it was rendered.
     *
     * @return Image with snapshot data as a result of this function.
     */
    external fun takeSnapshot(alignment: Alignment): Future<ImageData>

    /**
     * If is true map was successfully loaded, if is false map failed to load.
     */
    external fun waitForLoading(): Future<Boolean>

    /**
     * Provides confirmation of the rendering of the current frame.
     *
     * @return Promise to a value that indicates if the map has been successfully rendered or not. If is
     * true map was rendered, if is false map was failed to render for some reason.
     */
    external fun waitForRendering(): Future<Boolean>

    /**
     * Returns the maximum running in the normal state fps.
     *
     * @return Null if none.
     */
    private external fun _maxFps(): Fps?

    /**
     * Returns the maximum running in power saving state fps.
     *
     * @return Null if none.
     */
    private external fun _powerSavingMaxFps(): Fps?

    /**
     * Returns map FPS.
     */
    private external fun _fps(): Fps

    /**
     * Returns map FPS state channel.
     */
    private external fun _fpsChannel(): StatefulChannel<Fps>


    /**
     * Returns the maximum running in the normal state fps.
     *
     * @return Null if none.
     */
    val maxFps: Fps?
        get() = _maxFps()


    /**
     * Returns the maximum running in power saving state fps.
     *
     * @return Null if none.
     */
    val powerSavingMaxFps: Fps?
        get() = _powerSavingMaxFps()

    /**
     * Returns map FPS.
     */
    val fps: Fps
        get() = _fps()

    /**
     * Returns map FPS state channel.
     */
    val fpsChannel: StatefulChannel<Fps>
        get() = _fpsChannel()
}
