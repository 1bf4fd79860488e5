package ru.alneria.sdk.map

/**
 * Only code in this module can create a source, from an existing native pointer.
 */
class GeometryMapObjectSource internal constructor(nativePointer: Long) : Source(nativePointer) {
    /**
     * Add object to the source
     */
    external fun addObject(obj: GeometryMapObject)

    /**
     * Add objects to the source
     */
    external fun addObjects(objects: List<GeometryMapObject>)

    /**
     * Remove object from the source
     */
    external fun removeObject(obj: GeometryMapObject)

    /**
     * Remove objects from the source
     */
    external fun removeObjects(objects: List<GeometryMapObject>)

    /**
     * Clear source
     */
    external fun clear()

    /**
     * Remove and add objects to the source
     */
    external fun removeAndAddObjects(removedObjects: List<GeometryMapObject>, addedObjects: List<GeometryMapObject>)
    /**
     * Both property getters below call these on every read. The Kotlin side caches nothing, so
     * repeated reads cross into native code each time.
     */
    private external fun _sourceAttributes(): Attributes
    private external fun _objects(): List<GeometryMapObject>

    /**
     * Source attributes
     */
    val sourceAttributes: Attributes
        get() = _sourceAttributes()

    /**
     * Source objects
     */
    val objects: List<GeometryMapObject>
        get() = _objects()

    /**
     * Clustering preview
     */
    external fun clusteringObjects(position: CameraPosition): List<MapObject>

    companion object
}
