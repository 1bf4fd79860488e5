/*
 * Kotlin handle to a native traffic score source, built either for a Map or for a GeoPoint. score
 * reads the current TrafficScore and scoreChannel streams its updates.
 */
package ru.alneria.sdk.traffic

import ru.alneria.sdk.Context
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.map.Map

class TrafficScoreProvider(l: Long) : NativeObject(l) {

    val score: TrafficScore
        get() = _score()

    val scoreChannel: StatefulChannel<TrafficScore>
        get() = _scoreChannel()

    constructor(map: Map) : this(_constructor(map))
    /**
     * Context here is the SDK's ru.alneria.sdk.Context, not the Android one.
     */
    constructor(context: Context, point: GeoPoint) : this(_constructor(context, point))

    private external fun _score(): TrafficScore

    private external fun _scoreChannel(): StatefulChannel<TrafficScore>

    companion object {
        @JvmStatic
        private external fun _constructor(map: Map): Long

        @JvmStatic
        private external fun _constructor(context: Context, point: GeoPoint): Long
    }
}
