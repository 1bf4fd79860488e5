/*
 * Converts an integer enum attribute into a Kotlin enum constant by its ordinal.
 */
@file:JvmName("MapOptionsKt")

package ru.alneria.sdk.map

import android.content.res.TypedArray

/**
 * A missing attribute reads as -1 and returns `defaultValue`. A stored value of 1 returns the
 * second declared constant, so XML values must follow declaration order.
 */
inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, defaultValue: T): T {
    return getInt(index, -1).let { if (it >= 0) enumValues<T>()[it] else defaultValue }
}
