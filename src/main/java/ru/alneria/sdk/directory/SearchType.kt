/*
 * Defines one search kind, online, which is also the default; the extension ignores its receiver
 * and always creates an online manager from the context.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.Context

/**
 * Вид поиска: поиск идёт через онлайн-справочник.
 */
enum class SearchType {
    ONLINE;

    companion object {
        val defaultSearchType: SearchType = ONLINE
    }
}

fun SearchType.searchManager(context: Context): SearchManager {
    return SearchManager.createOnlineManager(context)
}
