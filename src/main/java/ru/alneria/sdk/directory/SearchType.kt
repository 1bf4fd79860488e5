package ru.alneria.sdk.directory

import ru.alneria.sdk.Context

/**
 * The receiver is not used: every SearchType gets an online manager.
 */
fun SearchType.searchManager(context: Context): SearchManager {
    return SearchManager.createOnlineManager(context)
}
