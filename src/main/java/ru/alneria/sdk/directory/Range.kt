/*
 * Holds either Borders or OrderedValues, with a byte index naming the kind; the is/as properties
 * and match all branch on that index.
 */
package ru.alneria.sdk.directory

/**
 * Only the two typed constructors can set index, keeping it 0 for Borders and 1 for OrderedValues.
 */
public class Range private constructor(
    public val value: Any?,
    private val index: Byte
) {
    public constructor(borders: Borders) : this(borders, 0)

    public constructor(orderedValues: OrderedValues) : this(orderedValues, 1)

    public val isBorders: Boolean
        get() = (index.compareTo(0) == 0)
    public val asBorders: Borders?
        get() = if (index.compareTo(0) == 0) value as Borders? else null
    public val isOrderedValues: Boolean
        get() = (index.compareTo(1) == 0)
    public val asOrderedValues: OrderedValues?
        get() = if (index.compareTo(1) == 0) value as OrderedValues? else null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Range) return false
        return index == other.index && value == other.value
    }

    override fun hashCode(): Int {
        var result = index.toInt()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Range($value)"
    }

    /**
     * Calls the one callback chosen by index and returns its result; the else branch cannot be
     * reached through the public constructors.
     */
    public fun <T> match(borders: (values: Borders) -> T, orderedValues: (values: OrderedValues) -> T):
            T = when (index.toInt()) {
        0 -> {
            borders(value as Borders)
        }
        1 -> {
            orderedValues(value as OrderedValues)
        }
        else -> throw RuntimeException("Invalid variant index")
    }

    companion object
}
