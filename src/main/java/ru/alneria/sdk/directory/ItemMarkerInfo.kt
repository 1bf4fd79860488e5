package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Marker information.
 */
public class ItemMarkerInfo internal constructor(handle: Long) : NativeObject(handle) {
    /**
     * Floor information.
     */
    public val floorInfo: FloorInfo?
        get() {
            // Every getter here calls native code on each read and caches nothing in Kotlin.
            return _floorInfo()
        }

    /**
     * Returns the item's location.
     */
    public val geoPoint: GeoPointWithElevation
        get() {
            // Location is always non-null, unlike floor, object id, title and license.
            return _geoPoint()
        }

    /**
     * Returns the marker's object id (or null if not applies)
     */
    public val objectId: DgisObjectId?
        get() {
            return _objectId()
        }

    /**
     * Rubric IDs to which the object relates.
     */
    public val rubricIds: List<RubricId>
        get() {
            return _rubricIds()
        }

    /**
     * Title.
     */
    public val title: String?
        get() {
            return _title()
        }

    /**
     * Trade license for title
     */
    public val tradeLicense: TradeLicense?
        get() {
            return _tradeLicense()
        }

    /**
     * Native results are returned unchanged, so nullable types pass absence straight to callers.
     */
    private external fun _floorInfo(): FloorInfo?

    private external fun _geoPoint(): GeoPointWithElevation

    private external fun _objectId(): DgisObjectId?

    private external fun _rubricIds(): List<RubricId>

    private external fun _title(): String?

    private external fun _tradeLicense(): TradeLicense?

    public companion object
}
