package ru.alneria.sdk.directory

import ru.alneria.sdk.BuildingId
import ru.alneria.sdk.Meter
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.platform.Locale

/** Options and parameters of the search query. */
class SearchQueryBuilder(nativeRef: Long) : NativeObject(nativeRef) {
    /** Sets the region of interest to search for objects. */
    external fun setAreaOfInterest(areaOfInterest: GeoRect?): SearchQueryBuilder

    /**
     * Sets the radius, in meters, centered at that, geopoint.
     * The radius sets the area to search for objects.
     */
    external fun setRadius(radius: Meter): SearchQueryBuilder

    /** Sets the locale, to be used for search. */
    external fun setLocale(locale: Locale?): SearchQueryBuilder

    /** Sets the sorting type for the search query. */
    external fun setSortingType(sortingType: SortingType): SearchQueryBuilder

    /** Sets the directory filter for the search query. */
    external fun setDirectoryFilter(directoryFilter: DirectoryFilter): SearchQueryBuilder

    /** Sets the types of objects that will be searched for. */
    external fun setAllowedResultTypes(types: List<ObjectType>): SearchQueryBuilder

    /** Sets the number of items (objects) per page. */
    external fun setPageSize(pageSize: Int): SearchQueryBuilder

    /** Sets the flag to search for objects nearby the [GeoPoint]. */
    external fun setSearchNearby(searchNearby: Boolean): SearchQueryBuilder

    /**
     * Builds the search query.
     *
     * @return The search query.
     */
    external fun build(): SearchQuery

    /** Sets spatial restrictions. */
    external fun setSpatialRestriction(spatialRestriction: List<GeoPoint>?): SearchQueryBuilder

    /** Sets search point */
    external fun setGeoPoint(geoPoint: GeoPoint): SearchQueryBuilder

    /**
     * Every query starts from one of these factories. Each setter returns a SearchQueryBuilder, so
     * calls chain and end with build(), for example fromQueryText("cafe").setPageSize(10).build().
     * fromQuery starts from an existing SearchQuery, such as one taken from SearchQueryWithInfo,
     * so its settings can be changed before a new build.
     */
    companion object {
        /** Creates search based on query string. */
        @JvmStatic
        external fun fromQueryText(query: String): SearchQueryBuilder

        /** Creates search for specified rubrics. */
        @JvmStatic
        external fun fromRubricIds(rubrics: List<RubricId>): SearchQueryBuilder

        /** Creates search for specified rubrics related to POI name. */
        @JvmStatic
        external fun fromQueryTextAndRubricIds(
            querySearchByRubrics: String,
            rubrics: List<RubricId>
        ): SearchQueryBuilder

        /** Creates search for specified geopoint. */
        @JvmStatic
        external fun fromGeoPoint(geoPoint: GeoPoint): SearchQueryBuilder

        /** Creates search based on query. */
        @JvmStatic
        external fun fromQuery(searchQuery: SearchQuery): SearchQueryBuilder

        /** Initializes query builder with organization ID. */
        @JvmStatic
        external fun fromOrgId(orgId: OrgId): SearchQueryBuilder

        /** Initializes query builder with building Id. */
        @JvmStatic
        external fun fromBuildingId(buildingId: BuildingId): SearchQueryBuilder
    }
}
