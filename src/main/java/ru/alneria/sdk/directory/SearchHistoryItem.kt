/*
 * Two-case union holding either a directory object or a search query. A byte index records which
 * case the value is, where 0 is a directory object and 1 is a search query. The public
 * constructors set the index, and the accessors, predicates and match all branch on it.
 */
package ru.alneria.sdk.directory

class SearchHistoryItem private constructor(val value: Any?, private val index: Byte) {
    constructor(directoryObject: DirectoryObject) : this(directoryObject, 0)
    constructor(searchQuery: SearchQueryWithInfo) : this(searchQuery, 1)

    val asDirectoryObject: DirectoryObject?
        get() = if (index == 0.toByte()) value as DirectoryObject? else null

    val asSearchQuery: SearchQueryWithInfo?
        get() = if (index == 1.toByte()) value as SearchQueryWithInfo? else null

    val isDirectoryObject: Boolean
        get() = index == 0.toByte()

    val isSearchQuery: Boolean
        get() = index == 1.toByte()

    /**
     * Calls only the lambda for the stored case and returns its result. An index other than 0 or 1
     * throws, although both public constructors set only those values.
     */
    fun <T> match(directoryObject: (DirectoryObject) -> T, searchQuery: (SearchQueryWithInfo) -> T): T {
        return when ( index ) {
            (0).toByte() -> return directoryObject(value as DirectoryObject)
            (1).toByte() -> return searchQuery(value as SearchQueryWithInfo)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    override fun toString(): String {
        return "SearchHistoryItem($value)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHistoryItem) return false

        return index == other.index && value == other.value
    }

    /**
     * For example, a search query has index 1, so its hash is 31 plus the value's hash. A null
     * value adds 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = index.toInt() * 31
        result += value.hashCode()
        return result
    }

    companion object
}
