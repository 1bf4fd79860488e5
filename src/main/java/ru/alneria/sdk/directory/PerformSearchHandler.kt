/*
 * Native-backed handler whose only exposed data is its SearchQuery, fetched from native code on
 * each read.
 */
package ru.alneria.sdk.directory

public class PerformSearchHandler(handle: Long) : ru.alneria.sdk.NativeObject(handle) {
    public companion object

    public val searchQuery: SearchQuery
        get() = _searchQuery()

    private external fun _searchQuery(): SearchQuery
}
