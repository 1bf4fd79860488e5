/*
 * Wraps exactly one of three filter kinds, flag, range or sorting, behind a private constructor
 * that pairs the value with a byte tag: 0 for flag, 1 for range, 2 for sorting. The is-checks, the
 * as-accessors and match all branch on that tag rather than on the value's runtime type.
 */
package ru.alneria.sdk.directory

/**
 * Фильтрация объектов для **Dynamic Filter**.
 */
public class DynamicFilter private constructor(
    public val value: Any?,
    private val index: Byte,
) {
    /**
     * Конструктор для фильтра в виде полей для выбора флажком.
     */
    public constructor(filter: FlagFilter) : this(filter, 0)

    /**
     * Конструктор для фильтра в виде выбора значения из числового диапазона.
     */
    public constructor(filter: RangeFilter) : this(filter, 1)

    /**
     * Конструктор для фильтра в виде элементов сортировки из объекта **Sorting**.
     */
    public constructor(filter: SortingFilter) : this(filter, 2)

    /**
     * Mixes the tag into the hash so that values of different kinds that happen to hash alike
     * still get distinct hashes.
     */
    override fun hashCode(): Int {
        var result = index.toInt()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }

            other !is DynamicFilter -> {
                false
            }

            index != other.index -> {
                false
            }

            // Reached only when the tags match, so both values are the same kind and compare with
            // that kind's own equality.
            value != other.value -> {
                false
            }

            else -> {
                true
            }
        }
    }

    override fun toString(): String {
        return "DynamicFilter($value)"
    }

    public fun isFlagFilter(): Boolean {
        return index == 0.toByte()
    }

    /**
     * Returns null for the other two kinds instead of throwing, so callers can test and read in
     * one step.
     */
    public val asFlagFilter: FlagFilter?
        get() = if (index == 0.toByte()) value as FlagFilter? else null

    public fun isRangeFilter(): Boolean {
        return index == 1.toByte()
    }

    public val asRangeFilter: RangeFilter?
        get() = if (index == 1.toByte()) value as RangeFilter? else null

    public fun isSortingFilter(): Boolean {
        return index == 2.toByte()
    }

    public val asSortingFilter: SortingFilter?
        get() = if (index == 2.toByte()) value as SortingFilter? else null

    public fun <T> match(
        flagFilter: (FlagFilter) -> T,
        rangeFilter: (RangeFilter) -> T,
        sortingFilter: (SortingFilter) -> T,
    ): T {
        // The else branch cannot be reached through the public constructors, which only ever set
        // tags 0, 1 or 2.
        return when (index) {
            0.toByte() -> flagFilter(value as FlagFilter)
            1.toByte() -> rangeFilter(value as RangeFilter)
            2.toByte() -> sortingFilter(value as SortingFilter)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    public companion object
}
