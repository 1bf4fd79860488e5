/*
 * Search history page backed by a native object, and each read of items fetches the list through a
 * native call.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

class SearchHistoryResult : NativeObject {
    constructor(ptr: Long) : super(ptr)

    val items: List<SearchHistoryItem>
        get() = _items()

    @Suppress("FunctionName")
    private external fun _items(): List<SearchHistoryItem>

    companion object
}
