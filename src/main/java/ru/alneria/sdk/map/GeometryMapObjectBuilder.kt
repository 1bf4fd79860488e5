package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.geometry.Geometry
import kotlin.collections.Map

/**
 * Builder of [GeometryMapObject]
 */
public class GeometryMapObjectBuilder : NativeObject {
    /**
     * Constructor for the [GeometryMapObjectBuilder] class
     * @param [handle] @suppress
     */
    public constructor(handle: Long) : super(handle)

    /**
     * Constructor for the [GeometryMapObjectBuilder] class
     */
    public constructor() : this(_constructor())

    /**
     * Sets geometry object for [GeometryMapObject] class
     *
     * @param geometry The [Geometry] class instance containing geometric shape
     *
     * @return A pointer to the current [GeometryMapObjectBuilder] object
     */
    public external fun setGeometry(`geometry`: Geometry): GeometryMapObjectBuilder

    /**
     * Sets the object visibility
     *
     * @param visible Object visibility
     *
     * @return A pointer to the current [GeometryMapObjectBuilder] object
     */
    public external fun setVisible(`visible`: Boolean): GeometryMapObjectBuilder

    /**
     * Sets the [GeometryMapObject] draggability
     *
     * @param draggable Flag determines whether the object is draggable
     *
     * @return A pointer to the current [GeometryMapObjectBuilder] object
     */
    public external fun setDraggable(`draggable`: Boolean): GeometryMapObjectBuilder

    /**
     * Adds attribute to the geometric object
     *
     * @param name  Name of the attribute
     * @param value Value of the attribute
     *
     * @return A pointer to the current [GeometryMapObjectBuilder] object
     */
    public external fun setObjectAttribute(`name`: String, `value`: AttributeValue): GeometryMapObjectBuilder

    /**
     * Sets attributes to the geometric object
     *
     * @param attributes Attributes of the geometric object
     *
     * @return A pointer to the current [GeometryMapObjectBuilder] object
     */
    public external fun setObjectAttributes(`attributes`: Map<String, AttributeValue>): GeometryMapObjectBuilder

    /**
     * Adds user data to the geometric object
     *
     * @param userData Any user data class instance
     *
     * @return A pointer to the current [GeometryMapObjectBuilder] object
     */
    public external fun setUserData(`userData`: Any?): GeometryMapObjectBuilder

    /**
     * Creates the [GeometryMapObject] for given geometry attached to the map with current builder options
     *
     * @return The [GeometryMapObject] class instance
     *
     * @see GeometryMapObject
     */
    public external fun createObject(): GeometryMapObject

    /**
     * The no-argument constructor takes its handle from _constructor, so native state exists
     * before any setter runs.
     */
    public companion object {
        @JvmStatic
        private external fun _constructor(): Long
    }
}
