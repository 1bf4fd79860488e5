/*
 * Collects map settings in a native builder through chained setters, each of which returns the
 * same builder. createMap then delivers the resulting Map through a Future. The no-argument
 * constructor gets a fresh native pointer from the static _constructor and wraps it.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.File
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.ScreenSize

class MapBuilder(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * The pointer comes from the JVM-static native _constructor in the companion object.
     */
    constructor() : this(_constructor())

    external fun setSize(size: ScreenSize): MapBuilder
    external fun setVisibilityState(state: MapVisibilityState): MapBuilder
    /**
     * This overload loads the style from a file in the given context. The next overload takes a
     * Style object that already exists.
     */
    external fun setStyle(context: Context, file: File): MapBuilder
    external fun setStyle(style: Style): MapBuilder
    external fun setPosition(position: CameraPosition): MapBuilder
    external fun setPositionPoint(point: CameraPositionPoint): MapBuilder
    external fun setBehaviour(behaviour: CameraBehaviour): MapBuilder
    external fun setFollowController(controller: FollowController): MapBuilder
    external fun setZoomRestrictions(zoomRestrictions: CameraZoomRestrictions): MapBuilder
    external fun addSource(source: Source): MapBuilder
    external fun setBackgroundColor(color: Color): MapBuilder
    external fun setAttribute(name: String, attribute: AttributeValue): MapBuilder
    external fun setAttributes(attributes: MutableMap<String, AttributeValue>): MapBuilder
    /**
     * This is the builder's terminal step. The Map it yields arrives through the Future, not as a
     * direct return value.
     */
    external fun createMap(context: Context): Future<Map>

    /**
     * Uses the system font multiplier to adjust the size of map icons.
     */
    external fun setSystemFontIconSizeMultiplier(multiplier: Float): MapBuilder

    /**
     * Sets icon multiplier manually. An alternative of [setSystemFontIconSizeMultiplier].
     */
    external fun setFontIconSizeMultiplier(multiplier: Float): MapBuilder

    /**
     * Set actual device properties
     */
    external fun setDevicePpi(ppi: DevicePpi, density: DeviceDensity): MapBuilder

    external fun setGraphicsPreset(preset: GraphicsPreset): MapBuilder

    companion object {
        @JvmStatic
        external private fun _constructor(): Long
    }
}
