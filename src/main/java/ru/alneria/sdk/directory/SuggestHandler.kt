/*
 * Holds one of three suggest actions, an object, a search to run or text to insert, as a value
 * with a variant index 0, 1 or 2. The public constructors pick the index from the argument type,
 * and the is and as properties check that index; an as property returns null for any other
 * variant. match calls exactly the lambda for the stored variant. Equality and hashing use both
 * index and value.
 */
package ru.alneria.sdk.directory

class SuggestHandler {
    companion object;


    /**
     * Private so the index can only be set by the typed public constructors below.
     */
    private constructor(value: Any?, index: Byte) {
        this.value = value
        this.index = index
    }

    val isObjectHandler: Boolean get() = index == 0.toByte()

    val asObjectHandler: SuggestObjectHandler?
        get() = when (index) {
            0.toByte() -> value as SuggestObjectHandler?
            else -> null
        }

    val isPerformSearchHandler: Boolean get() = index == 1.toByte()

    val asPerformSearchHandler: PerformSearchHandler?
        get() = when (index) {
            1.toByte() -> value as PerformSearchHandler?
            else -> null
        }

    val isIncompleteTextHandler: Boolean get() = index == 2.toByte()

    val asIncompleteTextHandler: IncompleteTextHandler?
        get() = when (index) {
            2.toByte() -> value as IncompleteTextHandler?
            else -> null
        }

    /**
     * Only one lambda is called; the exception branch cannot be reached through the public
     * constructors, which only use indexes 0 to 2.
     */
    fun <T> match(
        objectHandler: (SuggestObjectHandler?) -> T,
        performSearchHandler: (PerformSearchHandler?) -> T,
        incompleteTextHandler: (IncompleteTextHandler?) -> T,
    ): T {

        return when (index) {
            0.toByte() -> objectHandler(value as SuggestObjectHandler?)
            1.toByte() -> performSearchHandler(value as PerformSearchHandler?)
            2.toByte() -> incompleteTextHandler(value as IncompleteTextHandler?)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    val value: Any?
    private val index: Byte

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is SuggestHandler) { return false }
        // Comparing the index as well keeps two handlers with null values but different variants
        // unequal.
        return this.index == other.index &&
               this.value == other.value
    }

    override fun hashCode(): Int {
        // For example, index 2 with a null value hashes to 31 * 2 + 0 = 62.
        return 31 * this.index + (this.value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SuggestHandler($value)"
    }


    constructor(handler: SuggestObjectHandler?) : this(handler, 0.toByte()) { }
    constructor(handler: PerformSearchHandler?) : this(handler, 1.toByte()) { }
    constructor(handler: IncompleteTextHandler?) : this(handler, 2.toByte()) { }

}
