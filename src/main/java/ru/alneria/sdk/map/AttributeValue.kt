/*
 * Holds a tagged value of one of eight kinds: empty, boolean, double, long, string, byte array,
 * list of values or string-keyed map. Each public constructor stores its payload together with a
 * fixed byte tag. The is* checks, the getAs* accessors and match all branch on that tag, never on
 * the payload's runtime type. Their casts therefore depend on each tag being paired with exactly
 * one payload type. Equality and hashing combine the tag and the payload.
 */
package ru.alneria.sdk.map

import kotlin.collections.Map

/**
 * Attribute value variant. 
 */
public class AttributeValue private constructor(public val `value`: Any?, private val index: Byte) {
    /**
     * Empty stores Unit as its payload, so value is never null here and toString prints
     * AttributeValue(kotlin.Unit).
     */
    public constructor() : this(Unit, 0)

    public constructor(boolean: Boolean) : this(boolean, 1)

    /**
     * A Double 1.0 gets tag 2 and a Long 1 gets tag 3, so the two never compare equal.
     */
    public constructor(number: Double) : this(number, 2)

    public constructor(integer: Long) : this(integer, 3)

    public constructor(string: String) : this(string, 4)

    /**
     * Equality on a ByteArray compares references, not contents, so two instances built from
     * separate arrays holding the same bytes are unequal.
     */
    public constructor(`data`: ByteArray) : this(`data`, 5)

    public constructor(array: List<AttributeValue>) : this(array, 6)

    public constructor(item: Map<String, AttributeValue>) : this(item, 7)

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeValue) return false
        // Both the tag and the payload must match; equal payloads stored under different tags are
        // unequal.
        return this.index == other.index && this.`value` == other.`value`
    }

    /**
     * For example, tag 4 with "a" hashes to 4*31 + 97 = 221.
     */
    public override fun hashCode(): Int = this.index.hashCode() * 31 + (`value`?.hashCode() ?: 0)

    public fun <T> match(
        empty: () -> T,
        boolean: (boolean: Boolean) -> T,
        number: (number: Double) -> T,
        integer: (integer: Long) -> T,
        string: (string: String) -> T,
        `data`: (`data`: ByteArray) -> T,
        array: (array: List<AttributeValue>) -> T,
        item: (`object`: Map<String, AttributeValue>) -> T,
    ): T = when {
        // Exactly one callback runs, chosen by tag, and its result is returned; an unknown tag
        // throws.
        this.index == 0.toByte() -> empty()
        this.index == 1.toByte() -> {
            val booleanValue: Boolean = value as Boolean
            boolean(booleanValue)
        }
        this.index == 2.toByte() -> {
            val numberValue: Double = value as Double
            number(numberValue)
        }
        this.index == 3.toByte() -> {
            val integerValue: Long = value as Long
            integer(integerValue)
        }
        this.index == 4.toByte() -> {
            val stringValue: String = value as String
            string(stringValue)
        }
        this.index == 5.toByte() -> {
            val dataValue: ByteArray = value as ByteArray
            `data`(dataValue)
        }
        this.index == 6.toByte() -> {
            // Type erasure means the element types of the list and map are not checked at runtime;
            // only the typed constructors guarantee them.
            val arrayValue: List<AttributeValue> = value as List<AttributeValue>
            array(arrayValue)
        }
        this.index == 7.toByte() -> {
            val itemValue: Map<String, AttributeValue> = value as Map<String, AttributeValue>
            item(itemValue)
        }
        else -> throw RuntimeException("Invalid variant index")
    }

    public fun isArray(): Boolean = this.index == 6.toByte()

    public fun isBoolean(): Boolean = this.index == 1.toByte()

    public fun isData(): Boolean = this.index == 5.toByte()

    public fun isEmpty(): Boolean = this.index == 0.toByte()

    public fun isInteger(): Boolean = this.index == 3.toByte()

    public fun isNumber(): Boolean = this.index == 2.toByte()

    public fun isObject(): Boolean = this.index == 7.toByte()

    public fun isString(): Boolean = this.index == 4.toByte()

    /**
     * If AttributeValue is array return its value, null otherwise.
     */
    public fun getAsArray(): List<AttributeValue>? = if (this.index == 6.toByte()) value as List<AttributeValue> else
            null

    /**
     * If AttributeValue is boolean return its value, null otherwise.
     */
    public fun getAsBoolean(): Boolean? = if (this.index == 1.toByte()) value as Boolean else null

    /**
     * If AttributeValue is blob return its value, null otherwise.
     */
    public fun getAsData(): ByteArray? = if (this.index == 5.toByte()) value as ByteArray else null

    /**
     * If AttributeValue is integer return its value, null otherwise.
     */
    public fun getAsInteger(): Long? = if (this.index == 3.toByte()) value as Long else null

    /**
     * If AttributeValue is number return its value, null otherwise.
     */
    public fun getAsNumber(): Double? = if (this.index == 2.toByte()) value as Double else null

    /**
     * If AttributeValue is object (map) return its value, null otherwise.
     */
    public fun getAsObject(): Map<String, AttributeValue>? = if (this.index == 7.toByte()) value as
            Map<String, AttributeValue> else null

    /**
     * If AttributeValue is string return its value, null otherwise.
     */
    public fun getAsString(): String? = if (this.index == 4.toByte()) value as String else null

    /**
     * The tag is omitted, so the string "1" and the Long 1 both print AttributeValue(1).
     */
    override fun toString(): String = "AttributeValue($value)"

    public companion object
}
