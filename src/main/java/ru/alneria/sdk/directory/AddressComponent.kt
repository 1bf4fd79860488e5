/*
 * Holds exactly one of three address parts: a street address, a building number or a location. A
 * private byte index records which one it is, and each public constructor sets that index. The
 * is/as properties and match all branch on this index. Index 0, 1 and 2 must stay paired with
 * AddressStreet, AddressNumber and AddressLocation, or the casts will fail.
 */
package ru.alneria.sdk.directory

/**
 * Варианты составных частей адреса
 */
class AddressComponent private constructor (private val index: kotlin.Byte, val value: Any?) {

    constructor(streetAddress: AddressStreet): this(0, streetAddress)

    constructor(number: AddressNumber): this(1, number)

    constructor(location: AddressLocation): this(2, location)

    companion object;
    /**
     * Two components are equal only when both the variant index and the wrapped value match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressComponent) return false
        return this.index == other.index && this.value == other.value
    }

    val asStreetAddress: AddressStreet?
        get() {
            if (this.index == 0.toByte()) {
                return this.value as AddressStreet
            }
            return null
        }

    val isStreetAddress: kotlin.Boolean
        get() {
            return this.index == 0.toByte()
        }

    val asNumber: AddressNumber?
        get() {
            if (this.index == 1.toByte()) {
                return this.value as AddressNumber
            }
            return null
        }

    val isNumber: kotlin.Boolean
        get() {
            return this.index == 1.toByte()
        }

    override fun hashCode(): Int {
        // The index is mixed into the hash, so a location (index 2) adds 62 before the value's
        // hash.
        return (this.index * 31) + (this.value?.hashCode() ?: 0)
    }

    val asLocation: AddressLocation?
        get() {
            if (this.index == 2.toByte()) {
                return this.value as AddressLocation
            }
            return null
        }

    val isLocation: kotlin.Boolean
        get() {
            return this.index == 2.toByte()
        }

    /**
     * Calls only the handler picked by index and returns its result. The else branch is reached
     * only if the index falls outside 0..2.
     */
    fun <T> match(streetAddress: (AddressStreet) -> T, number: (AddressNumber) -> T, location: (AddressLocation) -> T): T {
        return when(this.index) {
            0.toByte() -> streetAddress(this.value as AddressStreet)
            1.toByte() -> number(this.value as AddressNumber)
            2.toByte() -> location(this.value as AddressLocation)
            else -> throw RuntimeException("Invalid variant index")

        }
    }

    /**
     * Prints the wrapped value without saying which variant holds it.
     */
    override fun toString(): String {
        return "AddressComponent(${this.value})"
    }

}
