/*
 * Wraps a native compass model built for a Map, exposing the current bearing and a channel of
 * bearing updates and taking compass clicks, all through external calls.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.Bearing

class CompassControlModel : NativeObject {
    constructor(nativePointer: Long) : super(nativePointer)
    
    /**
     * Builds the native object from the map and hands its pointer to the primary constructor.
     */
    constructor(map: Map) : this(
        nativePointer = _constructor(map)
    )
    
    val bearingChannel: StatefulChannel<Bearing>
        get() {
            return _bearingChannel()
        }
    
    external fun onClicked(): Unit
    
    val bearing: Bearing
        get() {
            return _bearing()
        }
    
    private external fun _bearing(): Bearing
    
    private external fun _bearingChannel(): StatefulChannel<Bearing>
    
    companion object {
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }
}
