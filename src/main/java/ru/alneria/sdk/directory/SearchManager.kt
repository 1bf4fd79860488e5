package ru.alneria.sdk.directory

import ru.alneria.sdk.Context
import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.platform.Locale

/**
 * Directory object search manager
 */
class SearchManager(handle: Long) : NativeObject(handle) {

    /**
     * All members are native calls on the handle held by NativeObject. Search, lookup and suggest
     * methods return a Future, so their results arrive asynchronously rather than when the call
     * returns.
     */
    companion object {
        /**
         * Create instance of online [SearchManager]
         */
        @JvmStatic
        external fun createOnlineManager(context: Context): SearchManager
    }

    /**
     * Search directory objects
     *
     * Use [SearchManager.suggest] to get search suggestions
     * and [SearchManager.search] to search for the text
     * entered by the user.
     * @param query Search query
     */
    external fun search(query: SearchQuery): Future<SearchResult>

    /**
     * @suppress
     */
    external fun searchByDirectoryObjectId(id: DgisObjectId): Future<DirectoryObject>

    /**
     * Search directory objects by id
     */
    external fun searchById(id: String): Future<DirectoryObject>

    /**
     * Search directory objects by id
     * @param locale Locale
     */
    external fun searchByIdWithLocale(
        id: String,
        locale: Locale?,
    ): Future<DirectoryObject>

    /**
     * @suppress
     */
    external fun searchByDirectoryObjectIdWithLocale(
        id: DgisObjectId,
        locale: Locale?,
    ): Future<DirectoryObject>

    /**
     * Get search suggestions for user-entered text fragment
     * @param query Text fragment entered by the user and options for searching suggestions
     */
    external fun suggest(query: SuggestQuery): Future<SuggestResult>
}
