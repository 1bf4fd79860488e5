/*
 * A native call turns the context, settings and marker type into a Long handle for Source, and
 * item asks the native side again on every read.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context

/** Источник маркера геолокации. Источник нужно добавить на карту. */
class MyLocationMapObjectSource internal constructor(id: Long) : Source(id) {

    /** Маркер геолокации на карте. */
    public val item: MyLocationMapObject
        get() = _item()

    /**
     * Omitted arguments fall back to default controller settings and the MODEL marker type.
     */
    public constructor(
        context: Context,
        controllerSettings: MyLocationControllerSettings = MyLocationControllerSettings(),
        markerType: MyLocationMapObjectMarkerType = MyLocationMapObjectMarkerType.MODEL,
    ) : this(_constructor(
        context,
        controllerSettings,
        markerType,
    ))

    private external fun _item(): MyLocationMapObject

    companion object {
        @JvmStatic
        private external fun _constructor(context: Context, controllerSettings: MyLocationControllerSettings, markerType: MyLocationMapObjectMarkerType): Long
    }
}
