/*
 * Holds the settings a SearchLayout passes to its view model factory: search type, page size,
 * sorting type and suggestor type, each with a default. fromAttributes builds them from the
 * DGisSearchLayout styleable of an XML-inflated layout, and any attribute that is missing gets its
 * default.
 */
package ru.alneria.sdk.directory

import android.content.Context
import android.util.AttributeSet
import ru.alneria.sdk.R

data class SearchOptions(
    val searchType: SearchType = SearchType.defaultSearchType,
    val pageSize: Int = defaultPageSize,
    val sortingType: SortingType = defaultSortingType,
    val suggestorType: SuggestorType = defaultSuggestorType,
) {
    /**
     * Defaults shared by the constructor parameters and fromAttributes.
     */
    companion object {
        private const val defaultPageSize: Int = 10
        private val defaultSortingType: SortingType = SortingType.BY_RELEVANCE
        private val defaultSuggestorType: SuggestorType = SuggestorType.OBJECT

        internal fun fromAttributes(
            context: Context,
            attrs: AttributeSet
        ): SearchOptions {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.DGisSearchLayout,
                0,
                0
            )
            // Each enum attribute is read as an int that indexes values(), so 0 selects the first
            // constant and the XML values must follow the enum's constant order. A missing
            // attribute reads as -1 and selects the default.
            val valSearchType: SearchType = a.getInt(
                R.styleable.DGisSearchLayout_dgis_searchType,
                -1
            ).let {
                if (it >= 0) SearchType.values()[it] else SearchType.defaultSearchType
            }
            // Read as a plain int and defaults to 10 when absent.
            val valPageSize: Int = a.getInt(
                R.styleable.DGisSearchLayout_dgis_pageSize,
                defaultPageSize,
            )
            val valSortingType: SortingType = a.getInt(
                R.styleable.DGisSearchLayout_dgis_sortingType,
                -1
            ).let {
                if (it >= 0) SortingType.values()[it] else defaultSortingType
            }
            val valSuggestorType: SuggestorType = a.getInt(
                R.styleable.DGisSearchLayout_dgis_suggestorType,
                -1
            ).let {
                if (it >= 0) SuggestorType.values()[it] else defaultSuggestorType
            }
            // Called only after every attribute has been read, because the typed array must not be
            // used after recycle.
            a.recycle()

            return SearchOptions(
                searchType = valSearchType,
                pageSize = valPageSize,
                sortingType = valSortingType,
                suggestorType = valSuggestorType
            )
        }
    }
}
