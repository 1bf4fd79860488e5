/*
 * Wraps a native search query handle and adds no members of its own.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

class SearchQuery(nativeRef: Long) : NativeObject(nativeRef) {
    companion object
}
