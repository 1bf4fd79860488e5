/*
 * Holds exactly one of three key sources, tagged by a byte index set only through the three public
 * constructors, so the index always matches the type of the stored value. The is-properties test
 * the variant, and the as-properties return the value, or null for any other variant. The match
 * method calls only the lambda for the stored variant. Two instances are equal only when both
 * their tags and their values match.
 */
package ru.alneria.sdk

// index: 0 - from asset, 1 - from file, 2 - from string
public class KeySource private constructor(public val value: Any?, private val index: Byte) {
    public val isFromAsset: Boolean
        get() = index == 0.toByte()
    public val isFromFile: Boolean
        get() = index == 1.toByte()
    public val isFromString: Boolean
        get() = index == 2.toByte()

    public val asFromAsset: KeyFromAsset?
        get() = if (index == 0.toByte()) value as KeyFromAsset? else null
    public val asFromFile: KeyFromFile?
        get() = if (index == 1.toByte()) value as KeyFromFile? else null
    public val asFromString: KeyFromString?
        get() = if (index == 2.toByte()) value as KeyFromString? else null

    public constructor(fromAsset: KeyFromAsset) : this(fromAsset, 0)
    public constructor(fromFile: KeyFromFile) : this(fromFile, 1)
    public constructor(fromString: KeyFromString) : this(fromString, 2)

    public companion object

    public fun <T> match(
        fromAsset: (KeyFromAsset) -> T,
        fromFile: (KeyFromFile) -> T,
        fromString: (KeyFromString) -> T
    ): T {
        return when (index.toInt()) {
            0 -> fromAsset(value as KeyFromAsset)
            1 -> fromFile(value as KeyFromFile)
            2 -> fromString(value as KeyFromString)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeySource) return false
        return index == other.index && value == other.value
    }

    override fun hashCode(): Int {
        // An asset key (index 0) hashes to its value's hash alone, while a string key whose value
        // hash is 5 gives 2 * 31 + 5 = 67.
        return index * 31 + (value?.hashCode() ?: 0)
    }

    override fun toString(): String = "KeySource($value)"
}
