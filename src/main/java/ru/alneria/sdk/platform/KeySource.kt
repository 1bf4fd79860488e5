/*
 * Tagged union holding a KeyFromAsset, KeyFromFile or KeyFromString, with a byte index recording
 * which one: 0 for asset, 1 for file and 2 for string. Only the three public constructors set the
 * index, so it always matches the type of the held value. The is* properties test the index, the
 * as* properties cast the value or give null, and match calls the lambda for the current index.
 */
package ru.alneria.sdk.platform

class KeySource private constructor(
    val value: Any?,
    private val index: Byte
) {
    
    constructor(fromAsset: KeyFromAsset) :
        this(
            fromAsset,
            0
        )

    constructor(fromFile: KeyFromFile) :
        this(
            fromFile,
            1
        )

    constructor(fromString: KeyFromString) :
        this(
            fromString,
            2
        )


    val isFromAsset get() = (0.toByte() == this.index)

    val asFromAsset get() = this.value as? KeyFromAsset
    
    val isFromFile get() = (1.toByte() == this.index)

    val asFromFile get() = this.value as? KeyFromFile
    
    val isFromString get() = (2.toByte() == this.index)

    val asFromString get() = this.value as? KeyFromString
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeySource) return false
        // Two sources are equal only when both the index and the wrapped data class value are
        // equal.
        return this.index == other.index && this.value == other.value
    }

    override fun hashCode(): Int {
        // Computed as 31 * index hash + value hash, so it stays consistent with equals.
        return (31 * this.index.hashCode() + this.value.hashCode())
    }

        /**
     * Calls the lambda matching the held variant and returns its result.
     */
    fun <T> match(
        fromAsset: (KeyFromAsset) -> T,
        fromFile: (KeyFromFile) -> T,
        fromString: (KeyFromString) -> T
    ): T {
        when (this.index) {
            0.toByte() ->
                return fromAsset(this.value as KeyFromAsset)
            1.toByte() ->
                return fromFile(this.value as KeyFromFile)
            2.toByte() ->
                return fromString(this.value as KeyFromString)
            else -> {
                // Unreachable through the public constructors, which only set 0, 1 or 2.
                throw RuntimeException("Invalid variant index")
            }
        }
    }

    override fun toString() = "KeySource($value)"

    companion object
}
