package ru.alneria.sdk.map

import ru.alneria.sdk.Context

/**
 * Source, displaying current traffic events on a map.
 */
class TrafficSource internal constructor(handle: Long) : Source(handle) {
    /**
     * Builds the native source for the given context and hands its handle to Source.
     */
    constructor(context: Context) : this(_constructor(context))

    companion object {
        @JvmStatic
        private external fun _constructor(context: Context): Long
    }
}
