package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Provides information about search query typing progress.
 */
public class IncompleteTextHandler internal constructor(handle: Long) : NativeObject(handle) {
    /**
     * Returns the query text.
     */
    public val queryText: String
        get() {
            // Each access calls native code; nothing is cached on the Kotlin side.
            return _queryText()
        }

    private external fun _queryText(): String

    public companion object
}
