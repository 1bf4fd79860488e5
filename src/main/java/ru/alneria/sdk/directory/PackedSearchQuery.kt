/*
 * Exposes a search query held behind a native handle as read-only Kotlin properties, and converts
 * it to and from a byte array or a SearchQuery. Instances come from the two static factories or
 * the handle constructor. Every property getter forwards to its matching private external
 * function, so each read goes into native code and no value is cached on the Kotlin side.
 * Properties with nullable types, such as areaOfInterest, radius or spatialRestriction, may return
 * null.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.BuildingId
import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Meter
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.platform.Locale

public class PackedSearchQuery(handle: Long) : ru.alneria.sdk.NativeObject(handle) {
    public companion object {
        @JvmStatic
        public external fun fromBytes(bytes: kotlin.ByteArray): PackedSearchQuery

        @JvmStatic
        public external fun fromSearchQuery(query: SearchQuery): PackedSearchQuery
    }

    /**
     * Each read calls the native getter again, so it returns a new list object on every access.
     */
    public val allowedResultTypes: kotlin.collections.List<ObjectType>
        get() = _allowedResultTypes()

    public val areaOfInterest: GeoRect?
        get() = _areaOfInterest()

    public val buildingId: BuildingId?
        get() = _buildingId()

    public val directoryFilter: DirectoryFilter
        get() = _directoryFilter()

    public val geoPoint: GeoPoint?
        get() = _geoPoint()

    public val locale: Locale?
        get() = _locale()

    public val objectIds: kotlin.collections.List<DgisObjectId>
        get() = _objectIds()

    public val orgId: OrgId?
        get() = _orgId()

    public val pageSize: Int
        get() = _pageSize()

    public val queryText: kotlin.String
        get() = _queryText()

    public val radius: Meter?
        get() = _radius()

    public val rubricIds: kotlin.collections.List<RubricId>
        get() = _rubricIds()

    public val searchNearby: kotlin.Boolean
        get() = _searchNearby()

    public val sortingType: SortingType
        get() = _sortingType()

    public val spatialRestriction: kotlin.collections.List<GeoPoint>?
        get() = _spatialRestriction()

    private external fun _allowedResultTypes(): kotlin.collections.List<ObjectType>

    private external fun _areaOfInterest(): GeoRect?

    private external fun _buildingId(): BuildingId?

    private external fun _directoryFilter(): DirectoryFilter

    private external fun _geoPoint(): GeoPoint?

    private external fun _locale(): Locale?

    private external fun _objectIds(): kotlin.collections.List<DgisObjectId>

    private external fun _orgId(): OrgId?

    private external fun _pageSize(): Int

    private external fun _queryText(): kotlin.String

    private external fun _radius(): Meter?

    private external fun _rubricIds(): kotlin.collections.List<RubricId>

    private external fun _searchNearby(): kotlin.Boolean

    private external fun _sortingType(): SortingType

    private external fun _spatialRestriction(): kotlin.collections.List<GeoPoint>?

    public external fun toBytes(): kotlin.ByteArray

    /**
     * toSearchQuery and fromSearchQuery convert between this native form and SearchQuery.
     */
    public external fun toSearchQuery(): SearchQuery
}
