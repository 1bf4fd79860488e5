package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.geometry.Geometry

/**
 * Every property read calls into native code again and nothing is cached here, so keep a local
 * copy when a value is used more than once.
 */
class SearchResult(nativeRef: Long) : NativeObject(nativeRef) {
    /** Returns first page of results */
    val firstPage: Page?
        get() = _firstPage()

    /** Returns dynamic filters for current search result */
    val dynamicFilters: List<DynamicFilter>
        get() = _dynamicFilters()

    /** True if query is "inside" one objects. */
    val nearbyRequested: Boolean
        get() = _nearbyRequested()

    /** First result should be used as current search result */
    val autoUseFirstResult: Boolean
        get() = _autoUseFirstResult()

    /** Widgets for showing on search result screen */
    val mainWidgets: List<Widget>
        get() = _mainWidgets()

    /** Widgets for showing under search field */
    val actionWidgets: List<Widget>
        get() = _actionWidgets()

    /** Result type (see [SearchResultType]) */
    val searchResultType: SearchResultType
        get() = _searchResultType()

    /** Information about result markers */
    val itemMarkerInfos: Future<List<ItemMarkerInfo>>
        get() = _itemMarkerInfos()

    /** Search result representative area */
    val representativeArea: Geometry?
        get() = _representativeArea()

    /** Getting filters info for search, number of results and other info used for markers */
    external fun markerTitles(markerIds: List<DgisObjectId>): List<Future<List<UIMarkerInfo>>>

    /**
     * Nullable, so callers must handle a result without a first page.
     */
    @Suppress("FunctionName")
    private external fun _firstPage(): Page?

    @Suppress("FunctionName")
    private external fun _dynamicFilters(): List<DynamicFilter>

    @Suppress("FunctionName")
    private external fun _nearbyRequested(): Boolean

    @Suppress("FunctionName")
    private external fun _autoUseFirstResult(): Boolean

    @Suppress("FunctionName")
    private external fun _mainWidgets(): List<Widget>

    @Suppress("FunctionName")
    private external fun _actionWidgets(): List<Widget>

    @Suppress("FunctionName")
    private external fun _searchResultType(): SearchResultType

    /**
     * A Future, so marker info can arrive after the result itself; each read makes a new native
     * call.
     */
    @Suppress("FunctionName")
    private external fun _itemMarkerInfos(): Future<List<ItemMarkerInfo>>

    @Suppress("FunctionName")
    private external fun _representativeArea(): Geometry?

    companion object
}
