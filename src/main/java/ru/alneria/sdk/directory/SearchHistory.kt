/*
 * Search history whose state lives in native code. An instance either wraps an existing native
 * pointer or creates one from a Context through _constructor. Adding, removing, clearing and paged
 * reads go straight to native methods, and items returns a Future that resolves to a
 * SearchHistoryResult. Each read of capacity and onHistoryChanged calls its private native getter
 * anew.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.Channel
import ru.alneria.sdk.Context
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject

class SearchHistory : NativeObject {
    constructor(ptr: Long) : super(ptr)

    constructor(context: Context) : this(_constructor(context))

    external fun addItem(item: SearchHistoryItem)

    external fun addItems(items: List<SearchHistoryItem>)

    external fun removeItem(item: SearchHistoryItem)

    external fun removeItems(items: List<SearchHistoryItem>)

    external fun items(page: SearchHistoryPage): Future<SearchHistoryResult>

    external fun clear()

    val capacity: Long
        get() = _capacity()

    val onHistoryChanged: Channel<ChangeType>
        get() = _onHistoryChanged()

    @Suppress("FunctionName")
    private external fun _capacity(): Long

    @Suppress("FunctionName")
    private external fun _onHistoryChanged(): Channel<ChangeType>

    companion object {
        @Suppress("FunctionName")
        @JvmStatic
        private external fun _constructor(context: Context): Long
    }
}
