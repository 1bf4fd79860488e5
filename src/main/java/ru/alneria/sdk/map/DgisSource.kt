/*
 * Map source backed by a native handle and obtained from the companion's native factory functions,
 * with highlighting of map objects by ID. Highlighted objects can be set, read as a snapshot, or
 * observed through a stateful channel. The public getters only delegate to private native calls.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.StatefulChannel

public class DgisSource : Source {
    public companion object {
        @JvmStatic
        @JvmName("\$createCommercialDgisSource")
        public external fun createCommercialDgisSource(context: Context): Source

        @JvmStatic
        @JvmName("\$createImmersiveRoadsDgisSource")
        public external fun createImmersiveRoadsDgisSource(context: Context): Source

        @JvmStatic
        public external fun createDgisSource(context: Context): Source
    }

    internal constructor(handle: Long) : super(handle)

    public external fun setHighlighted(objects: List<DgisObjectId>, highlight: Boolean)

    private external fun _highlightedObjects(): List<DgisObjectId>

    public fun getHighlightedObjects(): List<DgisObjectId> = _highlightedObjects()

    private external fun _highlightedObjectsChannel(): StatefulChannel<List<DgisObjectId>>

    public fun getHighlightedObjectsChannel(): StatefulChannel<List<DgisObjectId>> = _highlightedObjectsChannel()
}
