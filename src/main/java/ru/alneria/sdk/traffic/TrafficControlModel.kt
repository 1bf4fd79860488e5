/*
 * Kotlin handle to a native traffic control model created for a Map. state reads the current
 * TrafficControlState, stateChannel streams its changes, and onClicked passes a button press to
 * native code.
 */
package ru.alneria.sdk.traffic

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.map.Map

class TrafficControlModel(l: Long) : NativeObject(l) {

    val state: TrafficControlState
        get() = _state()

    val stateChannel: StatefulChannel<TrafficControlState>
        get() = _stateChannel()

    constructor(map: Map) : this(_constructor(map))

    private external fun _state(): TrafficControlState

    private external fun _stateChannel(): StatefulChannel<TrafficControlState>

    external fun onClicked()

    companion object {
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }
}
