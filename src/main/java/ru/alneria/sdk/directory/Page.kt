/*
 * Wraps one native page of directory results: items reads its objects, and fetchNextPage or
 * fetchPrevPage return a Future of the adjacent Page.
 */
package ru.alneria.sdk.directory

public class Page(handle: Long) : ru.alneria.sdk.NativeObject(handle) {
    public companion object

    public val items: kotlin.collections.List<DirectoryObject>
        get() = _items()

    private external fun _items(): kotlin.collections.List<DirectoryObject>

    public external fun fetchNextPage(): ru.alneria.sdk.Future<Page>

    public external fun fetchPrevPage(): ru.alneria.sdk.Future<Page>
}
