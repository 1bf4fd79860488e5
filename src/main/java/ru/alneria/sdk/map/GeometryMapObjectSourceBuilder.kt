/*
 * Builds a GeometryMapObjectSource in native code. Create the builder with a Context, add objects
 * and source attributes through the chained external calls, then call createSource to get the
 * source.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.NativeObject
import kotlin.collections.Map

class GeometryMapObjectSourceBuilder : NativeObject {
    /**
     * Wraps an existing native pointer; the Context constructor below gets one from _constructor.
     */
    constructor(poiniter: Long) : super(poiniter)

    external fun addObject(obj: GeometryMapObject): GeometryMapObjectSourceBuilder

    external fun addObjects(objects: List<GeometryMapObject>): GeometryMapObjectSourceBuilder

    external fun createSource(): GeometryMapObjectSource

    external fun setSourceAttribute(name: String, value: AttributeValue): GeometryMapObjectSourceBuilder

    external fun setSourceAttributes(attributes: Map<String, AttributeValue>): GeometryMapObjectSourceBuilder

    companion object {
        @JvmStatic
        private external fun _constructor(context: Context): Long
    }

    constructor(context: Context) : this(_constructor(context))
}
