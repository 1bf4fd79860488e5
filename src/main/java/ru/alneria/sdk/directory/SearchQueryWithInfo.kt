package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/** Search query with additional info */
class SearchQueryWithInfo(nativeRef: Long) : NativeObject(nativeRef) {
    /** Search query */
    val searchQuery: SearchQuery
        get() = _searchQuery()

    /** Search query title */
    val title: String
        get() = _title()

    /** Search query subtitle */
    val subtitle: String
        get() = _subtitle()

    /** Search query rubrics */
    val rubrics: List<RubricId>
        get() = _rubrics()

    /**
     * Creates [SearchQueryWithInfo].
     * @param searchQuery Search query
     * @param title Search query title
     * @param subtitle Search query subtitle
     */
    constructor(
        searchQuery: SearchQuery,
        title: String,
        subtitle: String
    ) : this(_constructor(searchQuery, title, subtitle))

    /** Search query */
    @Suppress("FunctionName")
    private external fun _searchQuery(): SearchQuery

    /** Search query title */
    @Suppress("FunctionName")
    private external fun _title(): String

    /** Search query subtitle */
    @Suppress("FunctionName")
    private external fun _subtitle(): String

    /**
     * Rubrics cannot be passed to the public constructor, so they come only from the native
     * object.
     */
    @Suppress("FunctionName")
    private external fun _rubrics(): List<RubricId>

    /**
     * Code cannot run before this(...) in the secondary constructor, so a static helper builds the
     * native object and returns the reference for the primary constructor.
     */
    companion object {
        @Suppress("FunctionName")
        @JvmStatic
        private external fun _constructor(
            searchQuery: SearchQuery,
            title: String,
            subtitle: String
        ): Long
    }
}
