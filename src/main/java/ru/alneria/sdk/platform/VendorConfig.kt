/*
 * Holds exactly one of four configuration choices (none, an asset path, a file path or inline
 * contents), tagged by a byte index fixed at construction. Every getter, test, match, equality and
 * hash reads that index to know which payload type value holds. The as-getters return null for
 * other variants, while match calls exactly one of the supplied lambdas.
 */
package ru.alneria.sdk.platform

/**
 * Private, so index is only ever 0 to 3 via the public constructors; the none variant stores Unit
 * as value.
 */
class VendorConfig private constructor(val value: Any?, private val index: Byte) {
    // "None" variant
    constructor() : this(Unit, 0)
    // Create constructor for each option
    constructor(fromAsset: VendorConfigFromAsset) : this(fromAsset, 1)
    constructor(fromFile: VendorConfigFromFile) : this(fromFile, 2)
    constructor(fromString: VendorConfigFromString) : this(fromString, 3)

    /**
     * Yields null rather than throwing when index is not 1; the two getters below follow the same
     * rule.
     */
    val asFromAsset: VendorConfigFromAsset?
        get() {
            @Suppress("UNCHECKED_CAST")
            if (index == (1.toByte())) return value as VendorConfigFromAsset
            return null
        }
    val asFromFile: VendorConfigFromFile?
        get() {
            @Suppress("UNCHECKED_CAST")
            if (index == (2.toByte())) return value as VendorConfigFromFile
            return null
        }
    val asFromString: VendorConfigFromString?
        get() {
            @Suppress("UNCHECKED_CAST")
            if (index == (3.toByte())) return value as VendorConfigFromString
            return null
        }

    val isNone: Boolean
        get() {
            return (index == (0.toByte()))
        }
    val isFromAsset: Boolean
        get() {
            return (index == (1.toByte()))
        }
    val isFromFile: Boolean
        get() {
            return (index == (2.toByte()))
        }
    val isFromString: Boolean
        get() {
            return (index == (3.toByte()))
        }

    fun <T> match(
        none: () -> T,
        fromAsset: (VendorConfigFromAsset) -> T,
        fromFile: (VendorConfigFromFile) -> T,
        fromString: (VendorConfigFromString) -> T
    ): T {
        when (index) {
            0.toByte() -> {
                return none()
            }
            1.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val value = value as VendorConfigFromAsset
                return fromAsset(value)
            }
            2.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val value = value as VendorConfigFromFile
                return fromFile(value)
            }
            3.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val value = value as VendorConfigFromString
                return fromString(value)
            }
            else -> {
                throw RuntimeException("Invalid variant index")
            }
        }
    }

    override fun toString(): String {
        // For the none variant this prints VendorConfig(kotlin.Unit).
        return "VendorConfig(" + value.toString() + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorConfig) return false

        // Equality needs the same variant as well as equal payloads, so a file and an asset with
        // equal paths differ.
        return this.index == other.index && this.value == other.value
    }

    override fun hashCode(): Int {
        // The index term keeps equal payloads in different variants apart; index 2 with payload
        // hash h gives 62 + h.
        var result = 31 * this.index
        result = result + (value?.hashCode() ?: 0)
        return result
    }

    companion object
}
