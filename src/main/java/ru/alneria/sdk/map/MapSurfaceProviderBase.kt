package ru.alneria.sdk.map

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.ScreenSize

/**
 * Provides access to the map surface.
 */
@Suppress("ClassName")
public open class MapSurfaceProviderBase internal constructor(handle: Long) : NativeObject(handle) {
    /**
     * create returns a base provider without setSurface, so attaching an Android surface needs
     * MapSurfaceProvider.get. destroySurfaceAsync returns a Future that completes once the surface
     * is gone, while destroySurface returns nothing.
     */
    public companion object {
        @JvmStatic
        public external fun create(map: Map): MapSurfaceProviderBase
    }

    /**
     * Asynchronously destroys a surface.
     *
     * @return Promise for when the surface is destroyed.
     */
    public external fun destroySurfaceAsync(): Future<Boolean>

    /**
     * Destroys the surface.
     */
    public external fun destroySurface()

    /**
     * Resize map rendering surface.
     * @param size Contains surface size and screen scale factor.
     */
    public external fun resizeSurface(size: ScreenSize)

    /**
     * Sets an offscreen map surface.
     * @param size Contains surface size and screen scale factor.
     */
    public external fun setOffscreenSurface(size: ScreenSize)

    public external fun setActive(active: Boolean)

    /**
     * Returns the identifier of this instance.
     */
    public external fun id(): Long
}
