package ru.alneria.sdk.map

/**
 * Defines model size.
 *
 * [ModelSize] is used to determine the actual size of the model on the map.
 *
 * There are two primary ways to achieve this:
 * - By specifying the [LogicalPixel]
 * - By specifying the [ModelScale]
 */
class ModelSize private constructor(val value: Any?, private val index: Byte)  {
    /**
     * Create an instance holding a [LogicalPixel] typed value.
     */
    constructor(logicalPixel: LogicalPixel) : this(logicalPixel, 0)

    /**
     * Create an instance holding a [ModelScale] typed value.
     */
    constructor(scale: ModelScale) : this(scale, 1)

    /**
     * Check if this instance holds a [LogicalPixel] typed value.
     */
    val isLogicalPixel: Boolean get() = index == 0.toByte()

    /**
     * Get the [LogicalPixel] typed value.
     *
     * Returns null, if this instance does not hold the said type.
     * See [isLogicalPixel].
     */
    val asLogicalPixel: LogicalPixel?
        get() =
            (value as? LogicalPixel).takeIf { index == 0.toByte() }

    /**
     * Check if this instance holds a [ModelScale] typed value.
     */
    val isScale: Boolean get() = index == 1.toByte()

    /**
     * Get the [ModelScale] typed value.
     *
     * Returns null, if this instance does not hold the said type.
     * See [isScale].
     */
    val asScale: ModelScale?
        get() =
            (value as? ModelScale).takeIf { index == 1.toByte() }

    /**
     * Match this instance value to the specific type.
     *
     * @param logicalPixel Callback executed if holds [LogicalPixel] typed value.
     * @param scale Callback executed if holds [ModelScale] typed value.
     */
    fun <T> match(logicalPixel: (LogicalPixel) -> T, scale: (ModelScale) -> T): T = when (index) {
        // Only the public constructors set index, and each pairs index 0 with LogicalPixel and 1
        // with ModelScale, so these casts match the stored type.
        0.toByte() -> logicalPixel(value as LogicalPixel)
        1.toByte() -> scale(value as ModelScale)
        else -> throw RuntimeException("Invalid variant index")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelSize) return false
        // Both the variant index and the value must match, so instances of different variants are
        // never equal.
        return index == other.index && value == other.value
    }

    override fun hashCode(): Int {
        // The index is weighted by 31 so the variant changes the hash; for example, index 1 adds
        // 31 to the value's hash.
        var __hash = index * 31
        __hash += value?.hashCode() ?: 0
        return __hash
    }

    /**
     * Only the held value is printed, not which variant holds it.
     */
    override fun toString(): String =
        "ModelSize($value)"

    /**
     * The empty companion object lets callers add extension functions on ModelSize.Companion.
     */
    companion object
}
