package ru.alneria.sdk.map

import ru.alneria.sdk.ScreenSize

/**
 * Provides access to the map surface.
 */
public class MapSurfaceProvider internal constructor(handle: Long) : MapSurfaceProviderBase(handle) {
    /**
     * get returns a MapSurfaceProvider, which has setSurface. The base class create returns only
     * MapSurfaceProviderBase.
     */
    public companion object {
        @JvmStatic
        public external fun get(map: Map): MapSurfaceProvider
    }

    /**
     * Setting the surface for the map.
     * @param surface Surface the map will be rendered on.
     * @param screenSize Contains surface size and screen scale factor.
     */
    public external fun setSurface(surface: Any?, screenSize: ScreenSize)
}
