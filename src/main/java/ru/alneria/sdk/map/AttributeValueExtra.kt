/*
 * Adds factories that widen Int to Long and Float to Double before choosing the integer or number
 * constructor.
 */
package ru.alneria.sdk.map

public fun AttributeValue(`value`: Int): AttributeValue = ru.alneria.sdk.map.AttributeValue(value.toLong())

public fun AttributeValue(`value`: Float): AttributeValue = ru.alneria.sdk.map.AttributeValue(value.toDouble())

/**
 * The mask keeps the value non-negative: an argb of -1 becomes 4294967295.
 */
public fun AttributeValue(`value`: Color): AttributeValue =
        ru.alneria.sdk.map.AttributeValue(value.argb.toLong() and 0xFFFFFFFF)
